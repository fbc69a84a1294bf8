/*
 * Shows a two-column staggered feed of discover pages, with list loading and refreshing handled by
 * the base list fragment. The category passed to newInstance is stored in the arguments, and
 * lazyLoadData copies it into the view model as categoryId. Tapping a card looks up the detail
 * route in the router table and starts that activity with the page id. Tapping the like box
 * updates the item's count and flag in place, tells the view model, plays an animation and sends a
 * tracking event. An event-bus observer applies like changes posted from elsewhere to matching
 * rows.
 */
package com.evbero.home.pkg.flow

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.CheckedTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.blankj.utilcode.util.ConvertUtils
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.widget.goodview.GoodView
import com.evbero.home.pkg.R
import com.evbero.home.pkg.adapter.FlowTagMultiAdapter
import com.evbero.home.pkg.databinding.HomeFlowFragmentViewBinding
import com.evbero.home.pkg.entity.DiscoverInfoEntry
import com.evbero.home.pkg.entity.DiscoverPage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType

class HomeFlowFragment :
    BaseListFragment<HomeFlowFragmentViewBinding, NewHomeFlowViewModel, DiscoverPage>() {
    companion object {
        /**
         * These live in the companion object, so every instance of this fragment shares the same
         * tap-throttle state; card taps and child-view taps are throttled separately.
         */
        private val itemClickTap = DoubleTapCheck()
        private val itemChildClickTap = DoubleTapCheck()
        /**
         * The state is stored under ORDER_STATE, and lazyLoadData reads it back into the view
         * model's categoryId.
         */
        fun newInstance(state: String): HomeFlowFragment {
            val fragment = HomeFlowFragment()
            val bundle = Bundle()
            bundle.putString(ORDER_STATE, state)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Gap size in pixels, converted from 8dp once when the fragment is constructed.
     */
    var divider = ConvertUtils.dp2px(8F)

    private val mGoodView: GoodView by lazy {
        GoodView(mActivity)
    }
    private val homeAdapter by lazy {
        FlowTagMultiAdapter()
    }

    override fun HomeFlowFragmentViewBinding.initView(savedInstanceState: Bundle?) {
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.categoryId = arguments?.getString(ORDER_STATE)
        val mRecyclerView = mDatabind.fmRecyclerView
        // Without this guard, a repeated call would add a second decoration, and the gaps would
        // add up.
        if (mRecyclerView.itemDecorationCount <= 0) {
            val itemDecoration: RecyclerView.ItemDecoration =
                object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        // The cast depends on layoutManager() returning a
                        // StaggeredGridLayoutManager; with two spans, spanIndex is 0 or 1.
                        val params = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
                        val column = params.spanIndex
                        outRect.bottom = divider // item bottom
                        outRect.top = 0 //item top
                        // The left column gets the full outer gap and half the inner gap, and the
                        // right column mirrors this, so the middle gap adds up to one divider. For
                        // example, with divider 24px the left column is 24/12, the right column is
                        // 12/24, and the centre gap is 12+12=24.
                        if (column % 2 == 0) { //item left right
                            outRect.left = divider
                            outRect.right = divider / 2
                        } else {
                            outRect.left = divider / 2
                            outRect.right = divider
                        }
                    }
                }
            mDatabind.fmRecyclerView.addItemDecoration(itemDecoration)
        }
        homeAdapter.setOnItemClickListener { _, _, position ->
            if (!itemClickTap.isNotDoubleTap()) return@setOnItemClickListener
            val data = homeAdapter.data[position]
            if (data is DiscoverPage) {
                context?.apply {
                    // Only a route registered as an ACTIVITY is launched; otherwise the tap does
                    // nothing.
                    val (path, parms) = getRouterAndParams("home/discoverinfo")
                    val meta = Warehouse.routes[path]
                    if (meta != null && meta.type == RouteType.ACTIVITY) {
                        val intent = Intent(this, meta.destination)
                        // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start
                        // an activity.
                        if (this !is Activity) {
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                        parms?.forEach { entry ->
                            intent.putExtra(entry.key, entry.value)
                        }
                        intent.putExtra("discoverId", data.id)
                        startActivity(intent)
                    }
                }
            }
        }

        homeAdapter.setOnItemChildClickListener { _, view, position ->
            if (!itemChildClickTap.isNotDoubleTap()) return@setOnItemChildClickListener
            if (view.id == R.id.item_like_cb) {
                val like = view as CheckedTextView
                // The checked state is flipped by hand first, and the count and request below
                // follow the new state.
                like.isChecked = !like.isChecked
                val data = homeAdapter.data[position]
                data.run {
                    // A null count is treated as 0 so that plus and minus return a number; for
                    // example, a null count that gets liked becomes 1.
                    if (this.likeNumber == null)
                        this.likeNumber = 0

                    this.likeNumber = if (like.isChecked) {
                        this.likeNumber?.plus(1)
                    } else {
                        this.likeNumber?.minus(1)
                    }

                    if (like.isChecked) {
                        // The label is read from the item after its count has changed.
                        like.text = this.tagLikeNumber
                        // The second argument is 1 for a like and 2 for an unlike (see the else
                        // branch).
                        mViewModel.likeDiscover(id, 1)

                        //点赞动作
                        mGoodView.setImage(
                            ContextCompat.getDrawable(
                                mActivity,
                                R.mipmap.common_icon_like
                            )
                        )
                        mGoodView.show(view)
                        this@HomeFlowFragment.eventTrackClick(
                            "N_Community",
                            "N_Community.1.5",
                            mutableMapOf("id" to id)
                        )
                    } else {
                        like.text = this.tagLikeNumber
                        mViewModel.likeDiscover(id, 2)
                        this@HomeFlowFragment.eventTrackClick(
                            "N_Community",
                            "N_Community.1.6",
                            mutableMapOf("id" to id)
                        )
                    }
                    // The item's flag is kept in step with the checkbox, so the row shows the same
                    // state when rebound.
                    hasLike = like.isChecked
                }
            }
        }

    }

    override fun layoutManager(): RecyclerView.LayoutManager {
        // Two vertical spans; this gap strategy lets items move between spans to close gaps.
        val params = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL).apply {
            gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS
        }
        // This call is made here as a side effect of supplying the layout manager.
        mDatabind.fmRecyclerView.setHasFixedSize(true)
        return params
    }

    override fun getAdapter(): FlowTagMultiAdapter {
        return homeAdapter
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.fmRecyclerView
    }

    override fun createObserver() {
        super.createObserver()
        LiveEventBus.get("home_flow_like_refresh", DiscoverInfoEntry::class.java).observe(this) {
            // Rows are matched by id; each match takes the posted count and like flag and is
            // redrawn on its own. The observer is tied to this fragment's lifecycle.
            mAdapter.data.forEachIndexed { index, item ->
                if (it.id == item.id) {
                    item.likeNumber = it.likeNumberOb.get()
                    item.hasLike = it.hasLike
                    homeAdapter.notifyItemChanged(index)
                }
            }

        }
    }

    /**
     * After a login, the list reloads.
     */
    override fun loginSuccessRefresh(): () -> Unit = {
        listRefresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }
}
