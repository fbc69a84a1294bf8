/*
 * Runs a flow of send-code responses to its end: it optionally moves upstream work to a given
 * context, then attaches start, error and completion handlers and collects each response,
 * suspending the caller until the flow finishes.
 */
package com.evbero.login.pkg.login

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.BaseResponse
import com.evbero.login.pkg.entity.SendSmsResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 订阅发送注册验证码的请求，可选切换上下文，并在开始/结束时处理加载状态
 */
suspend fun Flow<BaseResponse<SendSmsResult>>.sendRegisterSubscribe(context: CoroutineContext? = null,
                                                                     showLoading: Boolean = false,
                                                                     model: BaseViewModel,
                                                                     loginViewModel: LoginViewModel,
                                                                     mobile: String) {
    // With a null context the flow is used unchanged, so upstream runs in the collector's context.
    val thiSubscribe = context?.let { flowOn(it) } ?: this
    // The catch stage sees errors from upstream and onStart but not from the collector below it.
    thiSubscribe.onStart(SendRegisterOnStart(showLoading, model))
        .catch(SendRegisterCatch())
        .onCompletion(SendRegisterOnCompletion(showLoading, model))
        .collect(SendRegisterCollector(loginViewModel, mobile))
}
