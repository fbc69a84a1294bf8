/*
 * Base fragment that connects a RecyclerView, a quick adapter and an optional SmartRefreshLayout
 * to a BaseListViewModel. The view model's LiveData drives it: dataList replaces the adapter
 * contents, addDataList appends to them, notifyData triggers redraws, and viewStatus ends the
 * refresh indicator and sets the load-more footer or the empty view. Pull-to-refresh and the
 * load-more footer send requests back through listRefresh and listLoadMore to the view model. The
 * list is built inside createViewModel, so recyclerView() and refreshLayout() must already return
 * their views at that point.
 */
package com.evbero.base.vmlist

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.base.vmlist.refreshlayout.IRefreshAdapter
import com.evbero.base.vmlist.refreshlayout.SmartRefreshAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

abstract class BaseListFragment<V : ViewDataBinding, VM : BaseListViewModel<D>, D> :
    BaseVmFragment<V, VM>(), IViewList<D> {
    protected lateinit var mRecyclerView: RecyclerView
    protected lateinit var mLayoutManager: RecyclerView.LayoutManager
    protected lateinit var mAdapter: BaseQuickAdapter<D, out BaseViewHolder>
    /**
     * Stays null unless refreshLayout() returns a SmartRefreshLayout, which is why every
     * endRefresh call on it is null-safe.
     */
    protected var mRefreshLayout: IRefreshAdapter? = null

    override fun createViewModel(): VM {
        mViewModel = super.createViewModel()
        // initList runs as soon as the view model exists, so list setup is tied to view model
        // creation rather than to a separate hook.
        initList()
        return mViewModel
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.viewStatus.observe(viewLifecycleOwner) {
            when (it) {
                ViewListStatus.EMPTY -> showEmpty()
                ViewListStatus.SUCCESS -> loadSuccess()
                ViewListStatus.LIST_NO_MORE_DATA -> loadMoreEnd()
                ViewListStatus.ERROR -> loadFailed(true)
                ViewListStatus.LIST_LOAD_MORE_ERROR -> loadFailed(false)
                ViewListStatus.LOADING -> {}
                else -> {}
            }
        }
        mViewModel.dataList.observe(viewLifecycleOwner) { newListData(it) }
        mViewModel.addDataList.observe(viewLifecycleOwner) { addListData(it) }
        mViewModel.notifyData.observe(viewLifecycleOwner) {
            // -1, which notifyAllData sends, redraws every row; any other value is treated as an
            // adapter position.
            if (it == -1) {
                mAdapter.notifyDataSetChanged()
            } else {
                mAdapter.notifyItemChanged(it)
            }
        }
    }

    override fun layoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(mContext)

    override fun refreshLayout(): View? = null

    override fun endRefresh(view: View) {

    }

    override fun initList() {
        mAdapter = getAdapter()
        // Load-more support is decided once, by whether the adapter implements LoadMoreModule, and
        // isLoadMore() returns this flag.
        isAdapterLoadMore = (mAdapter is LoadMoreModule)
        mRecyclerView = recyclerView()
        mLayoutManager = layoutManager()
        mRecyclerView.layoutManager = mLayoutManager
        val adapter = refreshLayout()?.let {
            val endRefresh: (View) -> Unit = { view -> endRefresh(view) }
            // Only a SmartRefreshLayout is wrapped; any other view leaves mRefreshLayout null, and
            // this code then handles no pull-to-refresh.
            val smartRefreshAdapter = if (it is SmartRefreshLayout) {
                SmartRefreshAdapter(it, endRefresh)
            }else null
            // it here is the refresh layout view, not the listener's adapter argument
            smartRefreshAdapter?.onIRefreshListener = { _ ->
                manualRefresh(it)
                listRefresh()
            }
            smartRefreshAdapter
        }
        mRefreshLayout = adapter
        if (isLoadMore()) {
            // Load-more starts disabled and newListData switches it on once a first page arrives,
            // so the footer cannot request a page before a refresh.
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mAdapter.loadMoreModule.setOnLoadMoreListener { listLoadMore() }
        }
        mRecyclerView.adapter = mAdapter
    }

    override fun manualRefresh(view: View) {

    }

    override fun listRefresh() {
        if (isLoadMore()) {
            // A refresh that arrives while a page is still loading is dropped and its spinner
            // closed, so the view model's isRefresh flag is not switched while the load-more
            // result is pending.
            if (mAdapter.loadMoreModule.isLoading) {
                mRefreshLayout?.endRefresh()
                return
            }
            // Load-more stays off for the duration of the refresh, and newListData turns it back
            // on.
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mViewModel.listRefresh()
    }

    protected var isAdapterLoadMore: Boolean = false

    override fun isLoadMore(): Boolean = isAdapterLoadMore

    override fun listLoadMore() {
        mViewModel.listLoadMore()
    }

    override fun getLoadEndThreshold(): Int = 0

    override fun newListData(data: List<D>) {
        if (isLoadMore()) {
            // A fresh list clears the end-of-data flag, so loadSuccess can complete load-more
            // again.
            isLoadMoreEnd = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        mAdapter.setList(data)
    }

    override fun addListData(data: List<D>) {
        mAdapter.addData(data)
    }

    override fun loadSuccess() {
        mRefreshLayout?.endRefresh()
        // Once loadMoreEnd has put the footer into its end state, loadMoreComplete is skipped so
        // that state is not reset.
        if (isLoadMore() && !isLoadMoreEnd) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun loadFailed(isRefresh: Boolean) {
        mRefreshLayout?.endRefresh()
        // A failed refresh shows the empty view; a failed page only marks the load-more footer as
        // failed.
        if (isRefresh) {
            showEmpty()
        } else {
            if (isLoadMore()) mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    protected var emptyView: View? = null
    protected var emptyBinding: ViewDataBinding? = null

    override fun getEmptyViewLayoutId(): Int? = null

    override fun getEmptyViewBindingId(): Int? = null

    override fun createEmptyView(): View? = null

    override fun showEmpty() {
        mRefreshLayout?.endRefresh()
        // The list is cleared on every call, even when the empty view already exists and remains
        // attached to the adapter.
        mAdapter.setList(null)
        //空页面已创建过
        if (emptyView != null) {
            return
        }
        // The empty view comes from createEmptyView() first, then a data-binding layout kept in
        // emptyBinding, then a plain layout; if all of these are null, no empty view is set.
        val view = createEmptyView()
        if (view != null) {
            emptyView = view
        } else if (getEmptyViewBindingId() != null) {
            emptyBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                getEmptyViewBindingId()!!, null, false
            )
            emptyView = emptyBinding!!.root
        } else if (getEmptyViewLayoutId() != null) {
            emptyView = LayoutInflater.from(mContext).inflate(getEmptyViewLayoutId()!!, null, false)
        }
        emptyView?.apply {
            // readyEmptyView runs only once, when the view is first created.
            readyEmptyView(this)
            mAdapter.setEmptyView(this)
        }
    }

    /**
     * Subclass hook for filling in the empty view; the default does nothing.
     */
    protected open fun readyEmptyView(emptyView: View){

    }

    /**
     * Set when the last page has been reported; newListData resets it.
     */
    protected var isLoadMoreEnd = false

    override fun loadMoreEnd() {
        mRefreshLayout?.endRefresh()
        if (isLoadMore()) {
            isLoadMoreEnd = true
            //默认到底了不隐藏加载更多 到底不隐藏
            val hidden = getLoadEndThreshold() > 0 && mAdapter.itemCount < getLoadEndThreshold()
            mAdapter.loadMoreModule.loadMoreEnd(hidden)
        }
    }
}
