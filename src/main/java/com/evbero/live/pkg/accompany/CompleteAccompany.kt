/*
 * Runs a Boolean API response flow to completion for its side effects and discards every emitted
 * value. When showLoading is set, a loading dialog is shown on start and dismissed on completion.
 * Upstream errors are logged, converted by ExceptionHandle and passed to commonHandleException.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun completeAccompany(
    context: CoroutineContext?,
    flow: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mode: AccompanySpinerViewMode
) {
    // When a context is given, only the upstream flow runs in it; the onStart, catch and
    // onCompletion stages stay in the collecting coroutine.
    val flowHandle =
        if (context != null) flow.flowOn(context) else flow
    flowHandle
        .onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
        .catch { e ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$e")
            val error = ExceptionHandle.handleException(e)
            commonHandleException(error)
        }
        .onCompletion {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect {}
}
