/*
 * Base activity that wires a RecyclerView, a quick adapter and an optional pull-to-refresh view to
 * a list view model. initList builds the adapter, layout manager and refresh wrapper as soon as
 * the view model is created. createObserver then routes the view model's status, full-list,
 * appended-list and notify streams into the adapter. Refresh and load-more requests go back to the
 * view model, and their results return as statuses that close the refresh indicator and set the
 * load-more footer state.
 */
package com.evbero.base.vmlist

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.base.activity.BaseVmActivity
import com.evbero.base.vmlist.refreshlayout.IRefreshAdapter
import com.evbero.base.vmlist.refreshlayout.SmartRefreshAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 带下拉刷新与加载更多的列表 Activity 基类
 */
abstract class BaseListActivity<V : ViewDataBinding, VM: BaseListViewModel<D>,D >: BaseVmActivity<V,VM>(), IViewList<D> {

    /**
     * 关联的 RecyclerView
     */
    protected lateinit var mRecyclerView : RecyclerView


    /**
     * 关联的关联的 Adapter
     */
    lateinit var mAdapter : BaseQuickAdapter<D, out BaseViewHolder>
        protected set

    /**
     * 关联的关联的 LayoutManager
     */
    protected lateinit var mLayoutManager : RecyclerView.LayoutManager


    /**
     * 下拉刷新界面
     */
    protected var mRefreshLayout : IRefreshAdapter? = null

    /**
     * Adapter 是否已经实现 LoadMore
     */
    protected var isAdapterLoadMore : Boolean = false

    /**
     * 加载更多是否已经停止
     */
    protected var isLoadMoreEnd = false

    /**
     * 空布局 ViewBinding
     */
    protected var emptyBinding: ViewDataBinding? = null

    /**
     * 空布局 View
     */
    protected var emptyView: View? = null


    override fun createViewModel(): VM {
        // The list is initialised here because the observers call mAdapter, which is lateinit and
        // only assigned in initList.
        mViewModel =  super.createViewModel()
        //初始化 RecyclerViewList
        initList()
        return mViewModel!!
    }

    override fun createObserver() {
        super.createObserver()
        // EMPTY and ERROR both end in showEmpty, while LIST_LOAD_MORE_ERROR keeps the loaded rows
        // and only marks the footer as failed; other statuses are ignored.
        mViewModel!!.viewStatus.observe(this, Observer {
            when(it) {
                ViewListStatus.EMPTY -> {
                    showEmpty()
                }

                ViewListStatus.LIST_NO_MORE_DATA -> {
                    loadMoreEnd()
                }

                ViewListStatus.LIST_LOAD_MORE_ERROR -> {
                    loadFailed(false)
                }

                ViewListStatus.ERROR -> {
                    loadFailed(true)
                }

                ViewListStatus.SUCCESS -> {
                    loadSuccess()
                }
                else -> {}
            }
        })

        mViewModel!!.dataList.observe(this, Observer {
            newListData(it)
        })
        mViewModel!!.addDataList.observe(this, Observer {
            addListData(it)
        })

            mViewModel!!.notifyData.observe(this, Observer {
                // -1 asks for a full redraw; any other value is taken as an adapter position.
                if (it == -1) {
                    mAdapter.notifyDataSetChanged()
                } else {
                    mAdapter.notifyItemChanged(it)
                }
            })

    }
    override fun layoutManager() : RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun initList() {
        // 初始化 Adapter
        mAdapter = getAdapter()
        // Every loadMoreModule access in this class is guarded by isLoadMore(), which returns this
        // flag.
        isAdapterLoadMore = if (mAdapter is LoadMoreModule) true else false

        // 初始化 RecyclerView
        mRecyclerView = recyclerView()

        mLayoutManager = layoutManager()
        mRecyclerView.apply {
            layoutManager = mLayoutManager
        }

        // 初始化回调接口
        val iBaseListOperate = this

        // Only a SmartRefreshLayout gets a wrapper; any other view or a null leaves mRefreshLayout
        // null, so every endRefresh call becomes a no-op.
        mRefreshLayout = refreshLayout()?.let { refreshView ->
            val adapter = if (refreshView is SmartRefreshLayout) {
                SmartRefreshAdapter(refreshView, { state -> endRefresh(state) })
            } else {
                null
            }
            adapter?.apply {
                // Runs manualRefresh before listRefresh; the captured activity reference is needed
                // because this inside apply is the wrapper.
                this.onIRefreshListener = {
                    manualRefresh(refreshView)
                    iBaseListOperate.listRefresh()
                }
            }
        }

        if (isLoadMore()) {
            with(mAdapter) {
                // Load-more stays off until newListData delivers the first page, so the footer
                // cannot fire before any data exists.
                loadMoreModule.isEnableLoadMore = false
                loadMoreModule.setOnLoadMoreListener {
                    listLoadMore()
                }
            }
        }

        mRecyclerView.adapter = mAdapter
    }

    override fun listRefresh() {
        if (isLoadMore()) {
            // A refresh arriving during a load-more is dropped and the indicator closed, so the
            // two requests never run at once.
            if (mAdapter.loadMoreModule.isLoading) {
                mRefreshLayout?.endRefresh()
                return
            }
            // 刷新时先关闭 加载更多
            mAdapter.loadMoreModule.isEnableLoadMore = false
        }
        mViewModel!!.listRefresh()
    }

    override fun isLoadMore(): Boolean {
        return isAdapterLoadMore
    }

    override fun listLoadMore() {
        mViewModel!!.listLoadMore()
    }

    override fun loadSuccess() {
        // 成功关闭 刷新
        mRefreshLayout?.endRefresh()
        // Once loadMoreEnd has run, completion is skipped so the end state is not overwritten;
        // newListData clears the flag.
        if (isLoadMore() && !isLoadMoreEnd) {
            mAdapter.loadMoreModule.loadMoreComplete()
        }
    }

    override fun loadFailed(isRefresh: Boolean) {

        mRefreshLayout?.endRefresh()
        if (isRefresh) {
            showEmpty()
        } else if (isLoadMore()) {
            mAdapter.loadMoreModule.loadMoreFail()
        }
    }

    override fun newListData(data : List<D>) {
        if (isLoadMore()) {
            // A new first page resets the end state and re-enables load-more, undoing what
            // listRefresh and loadMoreEnd turned off.
            isLoadMoreEnd = false
            mAdapter.loadMoreModule.isEnableLoadMore = true
        }
        mAdapter.setList(data)
    }


    override fun addListData(data: List<D>) {
        // Appends without touching load-more state; the SUCCESS status that follows calls
        // loadMoreComplete.
        mAdapter.addData(data)
    }

    override fun showEmpty() {
        //关闭刷新
        mRefreshLayout?.endRefresh()
        mAdapter.setList(null)
        // The empty view is built once and then cached; later calls only clear the list and
        // return.
        if (emptyView != null) {
            return
        }
        // Sources are tried in order: createEmptyView, then the binding id, then the layout id. If
        // all are null, nothing is attached and the next call tries again.
        val view = createEmptyView()
        if (view != null) {
            emptyView = view
        } else if (getEmptyViewBindingId()!= null) {
            emptyBinding = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(this),
                getEmptyViewBindingId()!!, null, false
            )
            emptyView = emptyBinding!!.root
        } else if (getEmptyViewLayoutId() != null){
            emptyView = LayoutInflater.from(this).inflate(getEmptyViewLayoutId()!!, null, false)
        }

        emptyView?.let {
            readyEmptyView(it)
            mAdapter.setEmptyView(it)
        }
    }

    /**
     * 当列表结束加载
     */
    override fun loadMoreEnd() {
        mRefreshLayout?.endRefresh()
        if (isLoadMore()) {
            isLoadMoreEnd =true
            // With threshold 10 and 4 items this passes true, so the library hides the end footer;
            // a threshold of 0 always passes false.
            mAdapter.loadMoreModule.loadMoreEnd(getLoadEndThreshold() > 0 && mAdapter.itemCount < getLoadEndThreshold())
        }
    }


    /**
     * Hook passed to SmartRefreshAdapter; it does nothing by default.
     */
    override fun endRefresh(view: View) {
    }

    /**
     * 当 使用手动刷新时 回调接口
     */
    override fun manualRefresh(view: View) {

    }

    /**
     * 获取 EmptyViewLayoutId
     */
    override fun getEmptyViewLayoutId() : Int? {
        // Null skips this source in showEmpty.
        return null
    }

    /**
     * 准备 空布局
     */
    protected open fun readyEmptyView(emptyView: View) {

    }

    /**
     * 获取空布局 BindingId
     */
    @Deprecated(message = "不用databing", replaceWith = ReplaceWith("getEmptyViewLayoutId()"))
    override fun getEmptyViewBindingId() :Int?{
        return null
    }

    /**
     * 创建 空布局
     * 有过多判断逻辑或其他扩展请使用此方法
     */
    override fun createEmptyView() : View? {
        return null
    }


    override fun getLoadEndThreshold(): Int {
        // Zero turns off hiding the end footer for short lists.
        return 0
    }

    /**
     * 声明 使用的下拉刷新框架
     */
    override fun refreshLayout(): View? {
        // Null means the activity has no pull-to-refresh.
        return null
    }
}
