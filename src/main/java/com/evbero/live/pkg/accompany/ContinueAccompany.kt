/*
 * Handles the continue-accompany event: it collects a flow and calls next only when a value
 * emitted is the Boolean true. An optional loading dialog brackets the work. Upstream errors are
 * caught and reported, so they never reach the caller.
 */
package com.evbero.live.pkg.accompany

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

/**
 * `继续陪伴`这个事件.
 */
suspend fun continueAccompany(
    context: CoroutineContext?,
    flow: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    next: () -> Unit
) {
    val flowHandle =
        if (context != null) flow.flowOn(context) else flow
    flowHandle.onStart {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch { e ->
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val error = ExceptionHandle.handleException(e)
        commonHandleException(error)
    }.onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }.collect {
        try {
            // The nullable cast lets null through, and null fails the == true check; any
            // non-Boolean value throws ClassCastException, which is caught below, so next is
            // skipped.
            if ((it as Boolean?) == true) {
                next()
            }
        } catch (e: Exception) {
            // Errors from the cast or from next must be handled here, because the upstream catch
            // only intercepts errors from stages above it, not from the collector.
            e.printStackTrace()
            val error = ExceptionHandle.handleException(e)
            commonHandleException(error)
        }
    }
}
