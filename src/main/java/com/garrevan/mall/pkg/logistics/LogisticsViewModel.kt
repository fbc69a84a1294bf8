/*
 * Loads the express-tracking data for one shipment. Setting logisticsId runs load, which collects
 * the repository flow in viewModelScope. A loading dialog is posted on start, and errors are
 * logged and passed to the shared handler. The dialog is dismissed on completion, and each result
 * sets the label text, the raw number and the list contents.
 */
package com.garrevan.mall.pkg.logistics

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.entity.LogisticsContent
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LogisticsViewModel : BaseListViewModel<LogisticsContent>() {
    var logisticsNo: String? = null
    var logisticsId: String? = null
        set(value) {
            field = value
            load()
        }
    private val orderRepository by lazy { OrderRepository() }
    val logisticsNoObf = StringObservableField()
    override fun load() {
        viewModelScope.launch {
            orderRepository.getOrderExpressInfo(logisticsId!!)
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : " + "\n" + it)
                    val throwable = ExceptionHandle.handleException(it)
                    throwable.commonHandleException()
                }.onCompletion {
                    // onCompletion runs on success, failure or cancellation, so the dialog closes
                    // in each case.
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        logisticsNoObf.set("运单编号：${it?.logisticsNo}")
                        logisticsNo = it?.logisticsNo
                        complete(it?.logisticsContents)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val throwable = ExceptionHandle.handleException(e)
                        e.commonHandleException()
                    }

                }
        }
    }
}
