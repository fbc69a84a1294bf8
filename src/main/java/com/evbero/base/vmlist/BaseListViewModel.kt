/*
 * Holds the paging state for a list and publishes results as LiveData for BaseListFragment.
 * listRefresh or listLoadMore sets isRefresh and calls the subclass's load(), whose results go to
 * complete(). complete() then sends the list as a replacement or an append, picks the next
 * viewStatus and advances page.
 */
package com.evbero.base.vmlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel

/**
 * 列表ViewModel基类
 */
abstract class BaseListViewModel<D> : BaseViewModel() {

    protected val _dataList = MutableLiveData<List<D>>()

    val dataList: LiveData<List<D>> = _dataList

    protected val _addDataList = MutableLiveData<List<D>>()

    val addDataList: LiveData<List<D>> = _addDataList

    private val _notifyData = MutableLiveData<Int>()

    val notifyData: LiveData<Int> = _notifyData

    val viewStatus: MutableLiveData<ViewListStatus> = MutableLiveData()

    var isRefresh = true

    var page = 1
    var pageSize = 20
    var currentSize = 0

    /**
     * 刷新列表
     */
    open fun listRefresh() {
        currentSize = 0
        isRefresh = true
        page = 1
        load()
    }

    /**
     * 加载更多
     */
    open fun listLoadMore() {
        isRefresh = false
        load()
    }

    protected abstract fun load()

    fun notifyAllData() {
        _notifyData.value = -1
    }

    fun notifyData(position: Int) {
        _notifyData.value = position
    }

    /**
     * Without totalCount, total is 0, so any non-empty refresh reports LIST_NO_MORE_DATA.
     */
    fun complete(data: List<D>?, totalCount: Long?=null, size: Int? = null) {

        val list = data ?: mutableListOf()
        val total = totalCount?:0L
        val size = size ?: list.size
        if (isRefresh) {
            // The list is set before viewStatus, so the adapter already holds it when loadSuccess
            // or loadMoreEnd runs.
            _dataList.value = list
            viewStatus.value = when{
                list.isEmpty() -> ViewListStatus.EMPTY
                total <= size -> ViewListStatus.LIST_NO_MORE_DATA
                else -> ViewListStatus.SUCCESS
            }
            currentSize = size
        } else {
            _addDataList.value = list
            currentSize += size
            // Example with total 40 and pageSize 20: the second page gives currentSize 40, but
            // size 20 still yields SUCCESS, and only a following empty page, with size 0, yields
            // LIST_NO_MORE_DATA.
            viewStatus.value = if(total<=currentSize&&(size!=list.size||size!=pageSize)){
                    ViewListStatus.LIST_NO_MORE_DATA
            }else ViewListStatus.SUCCESS
        }
        page++
    }
}
