/*
 * Fetches a page of after-sales records and cancels or deletes one record by id. Each operation
 * follows the same pattern. It builds a repository flow and collects it in viewModelScope, moving
 * the upstream work to the IO dispatcher. It shows the loading dialog on start and dismisses it on
 * completion. Errors go through ExceptionHandle and commonHandleException. load() passes results
 * to complete(), and cancel and delete call listRefresh() from the base list view model.
 */
package com.garrevan.mall.pkg.aftersales

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.entity.AfterSalesEntity
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AfterSalesListViewModel:BaseListViewModel<AfterSalesEntity>() {
    /**
     * Created on first use and shared by load, cancel and delete.
     */
    val orderRepository by lazy { OrderRepository() }
    override fun load() {
        val param = mutableMapOf<String, Any>()
        // The paging values come from the base class and are sent under the keys "current" and
        // "size".
        param.put("current", page)
        param.put("size", pageSize)
        val flow = orderRepository.getAftersalesList(param)
            .mapBaseResp()

        viewModelScope.launch {
            // flowOn affects only the upstream repository flow, so onStart, catch, onCompletion
            // and collect run in the launching coroutine's context.
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    if (true) loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    commonHandleException(ExceptionHandle.handleException(it))
                }
                .onCompletion {
                    // Placed after catch, so it runs on success, on a caught error and on
                    // cancellation, and the dialog is always dismissed.
                    if (true) loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        // A null result is skipped, so complete() is not called for that page.
                        if (it == null){}
                        else {
                            // complete() receives this page's records and the total count
                            // converted to Long.
                            complete(it.records, it.total.toLong())
                        }
                    }catch (ex: Exception){
                        ex.printStackTrace()
                        ExceptionHandle.handleException(ex)
                        commonHandleException(ex)
                    }
                }
        }
    }

    fun cancleSales(id:String?){
        // A null id returns at once: no request and no loading dialog.
        id?.let {
            val flow = orderRepository.canclesale(id)
            viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                    .onStart {
                        if (true) loadingChange.showDialog.postValue("loading...")
                    }
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        commonHandleException(ExceptionHandle.handleException(it))
                    }
                    .onCompletion {
                        if (true) loadingChange.dismissDialog.postValue(false)
                    }
                    .collect {
                        try {
                            if (it == null){}
                            else {
                                // Any non-null response counts as success and triggers a list
                                // refresh; the response content is not inspected.
                                listRefresh()
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            ExceptionHandle.handleException(ex)
                            commonHandleException(ex)
                        }
                    }
            }
        }
    }

    /**
     * Follows the same flow as cancleSales but calls the repository's delete operation.
     */
    fun delSales(id:String?){
        id?.let {
            val flow = orderRepository.delSale(id)
            viewModelScope.launch {
                flow.flowOn(Dispatchers.IO)
                    .onStart {
                        if (true) loadingChange.showDialog.postValue("loading...")
                    }
                    .catch {
                        it.printStackTrace()
                        LogUtils.e(">>>>>>> Flow error : \n$it")
                        commonHandleException(ExceptionHandle.handleException(it))
                    }
                    .onCompletion {
                        if (true) loadingChange.dismissDialog.postValue(false)
                    }
                    .collect {
                        try {
                            if (it == null){}
                            else {
                               listRefresh()
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                            ExceptionHandle.handleException(ex)
                            commonHandleException(ex)
                        }
                    }
            }
        }
    }
}
