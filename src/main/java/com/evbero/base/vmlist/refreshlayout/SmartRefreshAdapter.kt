/*
 * Wraps a SmartRefreshLayout so list pages deal only with IRefreshAdapter.
 */
package com.evbero.base.vmlist.refreshlayout

import android.view.View
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * SmartRefreshLayout 的刷新适配：下拉时回调 onIRefreshListener，endRefresh 收起并通知页面
 */
class SmartRefreshAdapter(
    private val refreshLayout: SmartRefreshLayout,
    private val onEndRefresh: (View) -> Unit
) : IRefreshAdapter {

    var onIRefreshListener: ((IRefreshAdapter) -> Unit)? = null

    init {
        // The listener is read on each pull, not at construction, so it may be set or replaced
        // later; while it is null, pulls call nothing.
        refreshLayout.setOnRefreshListener { onIRefreshListener?.invoke(this) }
    }

    override fun endRefresh() {
        refreshLayout.finishRefresh()
        onEndRefresh(refreshLayout)
    }
}
