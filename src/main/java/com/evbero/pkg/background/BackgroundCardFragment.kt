/*
 * Shows a list of image paths in a three-column grid with even spacing around every cell. The base
 * list fragment drives the list through the layout manager, adapter and RecyclerView returned
 * here. A tapped item is redrawn, and newInstance puts the type and avatarId into the arguments
 * bundle.
 */
package com.evbero.pkg.background

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.chat.pkg.databinding.FragmentBackgroundCardBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.pkg.chatbg.BackgroundCardAdapter
import com.evbero.pkg.entity.avatarImages

class BackgroundCardFragment :
    BaseListFragment<FragmentBackgroundCardBinding, BackgroundCardViewModel, String>() {
    private val backgroundCardAdapter: BackgroundCardAdapter by lazy { BackgroundCardAdapter() }
    override fun onResume() {
        super.onResume()
        // Redraws every visible item when the fragment returns to the foreground, so the cells are
        // rebound against current state.
        backgroundCardAdapter.notifyDataSetChanged()
    }

    override fun layoutManager(): GridLayoutManager {
        return GridLayoutManager(context, 3)
    }

    override fun getAdapter(): BackgroundCardAdapter {
        return backgroundCardAdapter
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.boxCardRecycler
    }

    override fun FragmentBackgroundCardBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        // The space divider is drawn before the first item, between items, on both sides and after
        // the last, so edge cells get the same gap as inner ones.
        val divider = DividerBuilder(requireContext()).asSpace().size(10, 1)
            .showFirstDivider().showSideDividers().showLastDivider().build()
        divider.addTo(mDatabind.boxCardRecycler)
        backgroundCardAdapter.setOnItemClickListener { adapter, _, position ->
            if (!doubleTapInitView.isNotDoubleTap) {
                return@setOnItemClickListener
            }
            val images = adapter.data[position] as avatarImages
            // Redraws only the tapped cell, not the whole list.
            adapter.notifyItemChanged(position)
        }


    }

    companion object {
        private val doubleTapInitView = DoubleTapCheck()
        /**
         * Stores type as an Int and avatarId as a Long under the keys "type" and "avatarId".
         */
        fun newInstance(type: Int, avatarId: Long): BackgroundCardFragment {
            val args = Bundle()
            val fragment = BackgroundCardFragment()
            args.putInt("type", type)
            args.putLong("avatarId", avatarId)
            fragment.arguments = args
            return fragment
        }
    }
}
