/*
 * Drives a flow of integer pairs to completion and ignores each pair. When showLoading is set, it
 * shows a loading dialog at start. Any failure is printed, logged and handed to the shared
 * exception handler, so it does not reach the caller.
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

private class MainActivityOnResumeSilent(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<Pair<Int, Int>>,
    private val showLoading :Boolean,
    private val viewModel:BaseViewModel
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // flowOn shifts only the operators above it, so onStart, catch and onCompletion still run
        // in the collecting coroutine.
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

                // Because catch swallows the error, this runs on every exit path and pairs with
                // the onStart dialog.
                if (showLoading){
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
            .collect { }
    }
}
