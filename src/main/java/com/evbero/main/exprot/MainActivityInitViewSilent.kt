/*
 * Collects a flow only for its side effects and discards every emitted value. While it runs, it
 * can show a loading dialog. Errors are caught, printed, logged and passed to the shared exception
 * handler rather than thrown to the caller.
 */
package com.evbero.main.exprot

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private class MainActivityInitViewSilent(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<Any>,
    private val showLoading :Boolean,
    private val viewModel:BaseViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // A null context leaves the flow in the collector's context; otherwise only the upstream
        // flow moves to the given context.
        val needFlowOn = flowOn?.let { thisSubscribe.flowOn(it) } ?: thisSubscribe
        needFlowOn.onStart {
            if (showLoading){
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                ExceptionHandle.handleException(it)
            }
            .onCompletion {
                // Runs after normal completion, a caught error or cancellation, so a dialog opened
                // in onStart is dismissed.
                if (showLoading){
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
            .collect { }
    }
}
