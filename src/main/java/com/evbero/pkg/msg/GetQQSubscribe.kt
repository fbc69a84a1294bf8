/*
 * Collects a source flow into a MessageGetQQCollector tied to the message view model. When
 * showLoading is set, it shows a loading dialog before collection and dismisses it afterwards.
 * Upstream errors are logged and passed through ExceptionHandle to commonHandleException rather
 * than rethrown.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * [subscribe] 关联 flow
 */
internal suspend fun getQQSubscribe(
    flowOn: CoroutineContext?,
    source: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    messageViewModel: MessageViewModel
) {
    // flowOn sits right after source, so only the source runs in that context; the loading, catch
    // and collector steps run in the caller's context.
    source
        .run { if (flowOn != null) flowOn(flowOn) else this }
        .onStart { if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...") }
        .catch {
            it.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$it")
            val exception = ExceptionHandle.handleException(it)
            commonHandleException(exception)
        }
        .onCompletion { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
        .collect(MessageGetQQCollector(messageViewModel))
}
