/*
 * Runs a sleep-reward request flow and can show and dismiss a loading dialog around it. The first
 * overload stores items through SleepRewardCollector and reuses the wallet helpers. The second
 * does those steps inline and only type-checks each item.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

suspend fun subscribeSleepReward(
    context: CoroutineContext?,
    subscribe: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    model: AccompanyHomeViewModel,
)
{
    // flowOn moves only the upstream producer to the given context. The operators below still run
    // in the caller's coroutine.
    val context1: Flow<Any?> = context?.let { subscribe.flowOn(it) } ?: subscribe
    //.onStart :表示声明一个逻辑块，是接收Item 之前
    //.onCompletion :表示声明一个逻辑块，是接收Item 并且 收集完后
    //.catch:表示声明一个逻辑块，是接收Item 并且 收集中发生异常时
    context1.onStart {
        showWalletLoading(showLoading,viewModel)
    }.catch { //异常了
        handleWalletError(it)
    }.onCompletion { //完成了
        dismissWalletLoading(showLoading,viewModel)
    }.collect(SleepRewardCollector<Any?>(model))
}

suspend fun subscribeSleepReward(
    context: CoroutineContext?,
    subscribe: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel


) {

    val flow = if (context != null) {
        subscribe.flowOn(context)
    } else {
        subscribe
    }

    flow
        .onStart(sleepRewardStart(showLoading, viewModel))
        .catch {
            it.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$it")
            val exceptionHandle = ExceptionHandle.handleException(it)
            commonHandleException(exceptionHandle)
        }
        .onCompletion {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect(object : FlowCollector<Any?> {
            override suspend fun emit(value: Any?) {
                try {
                    (value as ApiResponse<*>?)

                } catch (e: Exception) {
                    e.printStackTrace()
                    val exceptionHandle = ExceptionHandle.handleException(e)
                    commonHandleException(exceptionHandle)
                }
            }

        })
}
