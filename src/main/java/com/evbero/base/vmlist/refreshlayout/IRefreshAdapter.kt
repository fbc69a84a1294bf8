package com.evbero.base.vmlist.refreshlayout

/**
 * 列表页与下拉刷新控件之间的适配
 */
interface IRefreshAdapter {
    /**
     * 结束刷新状态
     */
    fun endRefresh()
}
