/*
 * Collects a source flow and advances the theater once for each numeric item it emits. When a
 * context is given, only the upstream runs on it. When showLoading is set, a loading dialog is
 * posted before collection and dismissed when the flow ends. Upstream errors are logged and passed
 * to the shared exception handlers.
 */
package com.evbero.home.pkg.theater

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeAutoNext(
    context: CoroutineContext?,
    source: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    theater: TheaterViewModel
) {
    val flow = if (context != null) source.flowOn(context) else source
    flow.onStart {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch { e ->
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val appException = ExceptionHandle.handleException(e)
        commonHandleException(appException)
    }.onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }.collect { data ->
        try {
            (data as Number).toLong()
            // If an item is not a Number, the cast above throws, so next is skipped and the catch
            // block below handles the error.
            theater.next()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
