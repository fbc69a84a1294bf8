/*
 * Collects a system-config flow into GetSysConfigCollector bound to this MessageViewModel, running
 * upstream work on context when one is given and, if showLoading is true, showing the loading
 * dialog at start and dismissing it at completion.
 */
package com.evbero.pkg.msg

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
 * 系统配置
 */
private suspend fun MessageViewModel.collectSysConfig(
    subscribe: Flow<Any>,
    context: CoroutineContext?,
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    (context?.let { subscribe.flowOn(it) } ?: subscribe)
        // 上游 Flow 的异常，catch 可捕获并处理,不会影响 collect
        .onStart { if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...") }
        .catch {
            // Only errors from flowOn and onStart upstream land here; they are printed, logged and
            // handed to the shared handler, and the flow then ends normally.
            it.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n" + it)
            ExceptionHandle.handleException(it).commonHandleException()
        }
        // 无论是否有异常都会执行
        .onCompletion { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
        .collect(GetSysConfigCollector(this))
}
