/*
 * Shows one pager page of history as a refreshable list. The page index arrives in arguments and
 * is stored on the view model as argumests, then listRefresh loads the data. BaseListFragment gets
 * the adapter, RecyclerView and SmartRefreshLayout from the three overrides.
 */
package com.evbero.mine.pkg.heartsourcehis

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.databinding.FragmentHeartSourceHistoryBinding
import com.evbero.mine.pkg.entity.UserHeartSource
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class HeartSourceHistoryFragment :
    BaseListFragment<FragmentHeartSourceHistoryBinding, HeartSourceHistoryViewModel, UserHeartSource>() {
    companion object {
        /**
         * Puts the page index under HEART_SOURCE_STATE, which initView reads back.
         */
        fun newInstance(state: Int): HeartSourceHistoryFragment {
            val fragment = HeartSourceHistoryFragment()
            val args = Bundle()
            args.putInt(HEART_SOURCE_STATE, state)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Lazy, so every getAdapter call returns the same instance.
     */
    private val hearSourceHistoryAdapter by lazy {
        HearSourceHistoryAdapter()
    }
    override fun FragmentHeartSourceHistoryBinding.initView(
        savedInstanceState: Bundle?
    ) {
        // Adds space dividers, including one before the first item and one after the last.
        val divider = DividerBuilder(requireContext())
            .asSpace()
            .size(10, 1)
            .showFirstDivider()
            .showLastDivider()
            .build()
        mDatabind.recyclerView.apply {
            divider.addTo(this)
        }
        // A missing argument reads as 0, and the value is offset by one, so page 0 sets argumests
        // to 1.
        arguments?.getInt(HEART_SOURCE_STATE, 0)?.let {
            mViewModel.argumests = it+1
        }
        // Runs after argumests is set, so the first load already sees this page's value.
        mViewModel.listRefresh()
    }

    override fun getAdapter(): HearSourceHistoryAdapter {
        return hearSourceHistoryAdapter
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.recyclerView
    }

    override fun refreshLayout(): SmartRefreshLayout {
        return mDatabind.refreshLayout
    }
}
