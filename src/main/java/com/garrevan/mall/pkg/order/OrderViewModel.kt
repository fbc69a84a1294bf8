/*
 * Loads paged order lists for a list screen and runs remind and delete actions on single orders.
 * load builds a query map from page, pageSize, orderStatus and searchstr, fetches on the IO
 * dispatcher and hands records and total to complete. remind and delOrder show a toast from a
 * Boolean result, and a successful delete refreshes the list. Flow errors are logged and passed to
 * commonHandleException instead of being rethrown.
 */
package com.garrevan.mall.pkg.order

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.network.orderApi
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OrderViewModel : BaseListViewModel<OrderEntity>() {
    val orderrepository by lazy { OrderRepository() }
    /**
     * The value 0 adds no orderStatus key to the request, so the list is not filtered by status.
     */
    var orderStatus = 0
    var searchstr: String? = null
    override fun load() {
        val map = mutableMapOf<String, Any>("current" to page)
        if (orderStatus != 0) {
            map["orderStatus"] = orderStatus
        }
        // A null or empty search string adds no searchContent key, so "" sends only current, size
        // and any status.
        searchstr?.run {
            if (this.length > 0) {
                map.put("searchContent", this)
            }

        }
        map["size"] = pageSize
        viewModelScope.launch {
            // The catch only covers errors raised upstream, so exceptions thrown while handling
            // results are caught by the try inside collect.
            orderrepository.getOrderList(map).mapBaseResp().flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                ExceptionHandle.handleException(it).commonHandleException()
            }.collect {
                try {
                    it?.let { entity ->
                        complete(entity.records, entity.total.toLong())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e).commonHandleException()
                }
            }
        }
    }

    fun remind(id: String?) {
        viewModelScope.launch {
            // The id must not be null, because the non-null assertion throws before the flow is
            // built and outside the catch.
            orderrepository.remindOrder(id!!).flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                ExceptionHandle.handleException(it).commonHandleException()
            }.collect {
                try {
                    it?.run {
                        // A true result and a false result show different toasts, and a null
                        // result shows none.
                        if (it) {
                            "提醒发货成功".showToast()
                        } else {
                            "超过提醒上限".showToast()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e).commonHandleException()
                }
            }
        }
    }

    fun delOrder(id: String?) {
        viewModelScope.launch {
            orderApi.delOrder(mutableMapOf("id" to id) as Map<String, Any>).mapBaseResp().flowOn(Dispatchers.IO).catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                ExceptionHandle.handleException(it).commonHandleException()
            }.collect {
                try {
                    it?.run {
                        // Only a true result shows a toast and reloads the list, while false or
                        // null leaves the list unchanged.
                        if (it) {
                            "已删除".showToast()
                            listRefresh()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e).commonHandleException()
                }
            }
        }
    }
    var searchlistLive = MutableLiveData<List<String>>()
    fun getOrderSearchHistroy() {
        // A null history leaves searchlistLive unchanged, and the value setter must run on the
        // main thread.
        MvvmCacheUtil.getSearchHistory()?.let {
            searchlistLive.value = it
        }
    }
}
