/*
 * Collects a Flow of boolean API responses only for its side effects, since the collector ignores
 * each value. flowOn is applied only when a context is given, and with showLoading a loading
 * dialog is posted on start and dismissed on completion.
 */
package com.evbero.home.pkg.theater

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @param context 协程的上下文（一般置空）
 * @param source flow 的来源
 * @param showLoading 是否需要loading
 * @param viewModel viewModel
 */
internal suspend fun updateReadSegmentSubscribe(
    context: CoroutineContext? = null,
    source: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean = false,
    viewModel: BaseViewModel
) {
    source
        .let { if (context != null) it.flowOn(context) else it }
        .onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
        .catch { e ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$e")
            // The error is logged and converted but not rethrown, so this suspend call returns
            // normally after a failure.
            val e = ExceptionHandle.handleException(e)
        }
        .onCompletion {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect {
        }
}
