/*
 * One paged history list, keyed by the tab index stored in its arguments. initView adds item
 * spacing, hands index + 1 to the view model and starts the first load. BaseListFragment reaches
 * the adapter, RecyclerView and refresh layout through the overrides at the end.
 */
package com.evbero.mine.pkg.candypaperhis

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.databinding.FragmentCandyPaperHistoryBinding
import com.evbero.mine.pkg.entity.UserCandyPaper
import com.scwang.smart.refresh.layout.SmartRefreshLayout

const val CANDY_PAPER_STATE = "candy_paper_state"

class CandyPaperHistoryFragment : BaseListFragment<FragmentCandyPaperHistoryBinding, CandyPaperHistoryViewModel, UserCandyPaper>() {
    /**
     * Lazy creation means getAdapter returns the same adapter instance on every call.
     */
    private val candyPaperHistoryAdapter: CandyPaperHistoryAdapter by lazy{CandyPaperHistoryAdapter()}
    companion object {
        fun newInstance(
            state: Int
        ) =
            CandyPaperHistoryFragment().apply {
                arguments = Bundle().apply {
                    putInt(CANDY_PAPER_STATE, state)
                }
            }
    }

    override fun FragmentCandyPaperHistoryBinding.initView(savedInstanceState: Bundle?) {




        // Adds space-type dividers, including one before the first item and one after the last.
        DividerBuilder(requireContext())
            .asSpace()
            .size(10, 1)
            .showFirstDivider()
            .showLastDivider()
            .build()
            .addTo(mDatabind.recyclerView)

        // getInt gives 0 when the key is absent, so the value is null only when arguments is null.
        val int: Int? = arguments?.getInt(CANDY_PAPER_STATE)
        int?.apply {
            LogUtils.e("CandyPaperHistoryFragment:${int}")
            // Shifts the index by one, so tab 0 sends 1 and tab 2 sends 3.
            mViewModel.argument = this+1
        }

        // This runs after argument is set so that the first request uses this tab's value.
        mViewModel.listRefresh()
    }

    override fun getAdapter(): CandyPaperHistoryAdapter = candyPaperHistoryAdapter

    override fun recyclerView(): RecyclerView = mDatabind.recyclerView

    override fun refreshLayout(): SmartRefreshLayout = mDatabind.refreshLayout

}
