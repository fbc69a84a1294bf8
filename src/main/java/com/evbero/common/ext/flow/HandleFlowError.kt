/*
 * Two error paths for flows. HandleFlowError logs the throwable and converts it with
 * ExceptionHandle; when onError returns true, the converted exception goes to
 * commonHandleException. handleFlowError does the same for list view models, but first sets the
 * list status.
 */
package com.evbero.common.ext.flow

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus

class HandleFlowError(private val onError: (Throwable) -> Boolean) {
    suspend fun <T> FlowCollector<T>.invoke(e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val ex = ExceptionHandle.handleException(e)
        if (onError(ex)) {
            commonHandleException(ex)
        }
    }
}

internal inline fun handleFlowError(e: Throwable, viewModel: BaseListViewModel<*>, onError: (Throwable) -> Boolean) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n" + e)
    val appException = ExceptionHandle.handleException(e)
    // A failed refresh shows ERROR and a failed load-more shows LIST_LOAD_MORE_ERROR, even when
    // onError returns false.
    viewModel.viewStatus.value = if (viewModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
    if (onError(appException)) commonHandleException(appException)
}
