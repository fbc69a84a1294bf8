package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeSleepReward(
    context: CoroutineContext?,
    subscribe: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel


) {

    // flowOn moves only the upstream subscribe flow to context. With a null context the request
    // runs in the collector's own context.
    val flow = if (context != null) {
        subscribe.flowOn(context)
    } else {
        subscribe
    }

    // catch sees only failures from subscribe and onStart. An exception thrown inside emit is
    // handled by its own try block instead.
    flow
        .onStart(sleepRewardStart(showLoading, viewModel))
        .catch {
            it.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$it")
            val exceptionHandle = ExceptionHandle.handleException(it)
            commonHandleException(exceptionHandle)
        }
        .onCompletion {
            // onCompletion runs after success, a caught error or cancellation, so a shown loading
            // dialog is always dismissed.
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                try {
                    (value as Boolean)

                } catch (e: Exception) {
                    e.printStackTrace()
                    val exceptionHandle = ExceptionHandle.handleException(e)
                    commonHandleException(e)
                }
            }

        })
}
