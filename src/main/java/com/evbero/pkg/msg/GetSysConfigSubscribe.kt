/*
 * Collects a source flow into a GetSysConfigCollector that copies config values into the message
 * view model. When showLoading is set, a loading dialog wraps the collection. Upstream errors are
 * logged and converted by ExceptionHandle before commonHandleException handles them.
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
internal suspend fun getSysConfigSubscribe(
    flowOn: CoroutineContext?,
    source: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    messageViewModel: MessageViewModel
) {
    // run returns the flow unchanged when no context is given.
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
        .collect(GetSysConfigCollector(messageViewModel))
}
