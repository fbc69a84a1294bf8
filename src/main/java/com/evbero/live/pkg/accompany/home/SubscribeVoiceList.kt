/*
 * Collects a voice-list flow into the view model through VoiceListCollector. When showLoading is
 * set, it shows a loading dialog before the first item and dismisses it at the end.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeVoiceList(
    context: CoroutineContext?,
    subscribe: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    model: AccompanyHomeViewModel,
)
{
    val context1: Flow<Any?> = context?.let { subscribe.flowOn(it) } ?: subscribe
    //.onStart :表示声明一个逻辑块，是接收Item 之前
    //.onCompletion :表示声明一个逻辑块，是接收Item 并且 收集完后
    //.catch:表示声明一个逻辑块，是接收Item 并且 收集中发生异常时
    context1.onStart {
        showVoiceListLoading(showLoading,viewModel)
    }.catch { //异常了
        handleVoiceListError(it)
    }.onCompletion { //完成了
        dismissVoiceListLoading(showLoading,viewModel)
    }.collect(VoiceListCollector<Any?>(model))
}
