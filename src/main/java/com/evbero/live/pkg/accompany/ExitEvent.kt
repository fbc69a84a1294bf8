/*
 * Runs a Boolean API response flow to completion for its side effects and ignores the values it
 * emits. When showLoading is set, a loading dialog is shown around the work.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun exitEvent(
    context: CoroutineContext?,
    flow: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    val flowHandle =
        if (context != null) flow.flowOn(context) else flow
    flowHandle
        .onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
        .catch {
            it.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$it")
            // The converted error is not used here, so it is not forwarded to
            // commonHandleException. The flow still ends normally, so onCompletion dismisses the
            // dialog.
            ExceptionHandle.handleException(it)
        }
        .onCompletion {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect {}

}
