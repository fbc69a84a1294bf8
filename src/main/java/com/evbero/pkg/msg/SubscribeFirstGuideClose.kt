/*
 * Collects a Boolean flow and only logs each emitted value. It can run the upstream on a given
 * context and can show a loading dialog before start and dismiss it on completion. Upstream errors
 * are logged and handed to the common handler instead of propagating.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.logE
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.catch

suspend fun MessageViewModel.subscribeFirstGuideClose(
    coroutineContext: CoroutineContext?,
    flow: Flow<Boolean>,
    loading: Boolean,
    viewModel: BaseViewModel
) {
    // flowOn moves only the upstream to this context; with null, everything runs in the caller's
    // context.
    if (coroutineContext != null) {
        flow.flowOn(coroutineContext)
    } else {
        flow
    }.onStart {
        if (loading) viewModel.loadingChange.showDialog.postValue("loading...")
    }.catch { e ->
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        commonHandleException(ExceptionHandle.handleException(e))
    }.onCompletion {
        // catch sits upstream, so after a handled error the flow completes normally and the dialog
        // is still dismissed.
        if (loading) viewModel.loadingChange.dismissDialog.postValue(false)
    }.collect {
        try {
            "关闭首次推荐：$it".logE()
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
