/*
 * Collects a login-check flow and, if the result marks the user as registered, goes straight to
 * the login request with the given phone and SMS code. When showLoading is true, a loading dialog
 * is posted on start and dismissed on completion. Upstream errors are logged and passed to the
 * common exception handler.
 */
package com.evbero.login.pkg.login

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.login.pkg.entity.CheckLoginData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun btnReqSubscribe(
    context: CoroutineContext?,
    subscribe: Flow<CheckLoginData?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    loginViewModel: LoginViewModel,
    phone: String,
    smsCode: String,
    isBinding: Boolean?
) = (context?.let { subscribe.flowOn(it) } ?: subscribe).onStart {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}.catch { e ->
    e.printStackTrace()
    LogUtils.e(
        """>>>>>>> Flow error : 
$e"""
    )
    val throwable = ExceptionHandle.handleException(e)
    throwable.commonHandleException()
}.onCompletion {
    // onCompletion runs after success, an upstream error or cancellation, so the dialog is
    // dismissed in each case.
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}.collect {
    // The upstream catch does not cover this collect block, so failures from set or loginReq are
    // handled here.
    try {
        // A null result stores a null flag and skips the login.
        loginViewModel.mRegisteredFlag.set(it?.registeredFlag)
        // Only users that are already registered log in directly
        if (it?.registeredFlag == true)
            loginViewModel.loginReq(phone, smsCode, isBinding)
    } catch (e: Exception) {
        e.printStackTrace()
        val throwable = ExceptionHandle.handleException(e)
        throwable.commonHandleException()
    }
}
