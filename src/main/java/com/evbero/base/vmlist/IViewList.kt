/*
 * Contract between a list screen and its list handling: the screen supplies the RecyclerView,
 * layout manager, adapter, optional refresh view and empty-view sources. It receives load results
 * through newListData, addListData, loadSuccess, loadFailed, showEmpty and loadMoreEnd.
 */
package com.evbero.base.vmlist

import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 显示列表的接口。
 */
interface IViewList<D>{

    fun recyclerView(): RecyclerView

    fun layoutManager(): RecyclerView.LayoutManager

    fun refreshLayout(): View?

    fun endRefresh(view: View)

    fun getAdapter(): BaseQuickAdapter<D, out BaseViewHolder>

    /**
     * BaseListFragment calls this with the refresh view on pull-to-refresh, just before
     * listRefresh.
     */
    fun manualRefresh(view: View)

    fun initList()

    fun listRefresh()

    fun isLoadMore(): Boolean

    fun listLoadMore()

    /**
     * 数据加载完成后，是否允许加载更多
     * 大于0：小于则隐藏
     */
    fun getLoadEndThreshold(): Int

    fun newListData(data: List<D>)

    fun addListData(data: List<D>)

    fun loadSuccess()

    fun loadFailed(isRefresh: Boolean)

    @LayoutRes
    fun getEmptyViewLayoutId(): Int?

    @LayoutRes
    fun getEmptyViewBindingId(): Int?

    fun createEmptyView(): View?

    fun showEmpty()

    fun loadMoreEnd()

}
