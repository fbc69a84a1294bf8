/*
 * Sends a login SMS for each response the upstream flow emits. Each emission gets the current time
 * and a SignUtils random value, which are signed with the mobile number and the response text and
 * passed to LoginViewModel.request, which posts to sendSmsResult. When showLoading is set, the
 * BaseViewModel's loadingChange shows a dialog on start and hides it on completion.
 */
package com.evbero.login.pkg.login

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.request
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.login.pkg.utils.SignUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun sendLoginSubscription(
    flowOn: CoroutineContext?, subscribe: Flow<ApiResponse<*>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    loginViewModel: LoginViewModel,
    mobile: String
) {
    // The two branches differ only in flowOn, which moves the upstream subscribe flow onto that
    // context; onStart, catch and onCompletion still run in the collector's context.
    val flow =
        if (flowOn == null) subscribe
            .onStart {
                if (showLoading) {
                    viewModel.loadingChange.showDialog.postValue("loading...")
                }
            }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n${it}")
                // catch sees only upstream failures; the error is mapped by ExceptionHandle and
                // then reported.
                val commonException = ExceptionHandle.handleException(it)
                commonException.commonHandleException()
            }
            .onCompletion {
                // onCompletion follows catch, so the dialog is dismissed after normal completion,
                // after a handled error, or on cancellation.
                if (showLoading) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
        else subscribe
            .flowOn(flowOn)
            .onStart {
                if (showLoading) {
                    viewModel.loadingChange.showDialog.postValue("loading...")
                }
            }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n${it}")
                val commonException = ExceptionHandle.handleException(it)
                commonException.commonHandleException()
            }
            .onCompletion {
                if (showLoading) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
    // Errors thrown in this block are downstream of catch and would not reach it, which is why
    // each emission has its own try.
    flow.collect {
        try {
            // The same nowMillis and random values go into both the signature and the request, so
            // the two always agree.
            val nowMillis = System.currentTimeMillis()
            val random = SignUtils.getRandom(0, 9)
            loginViewModel.request(
                {
                    // This lambda runs inside request, so a failure in mobile.toLong() for a
                    // non-numeric mobile depends on request's handling rather than on the try
                    // below.
                    loginViewModel.loginRepository.sendLoginOrRegistSms(
                        mobile,
                        nowMillis,
                        random,
                        SignUtils.sign(mobile.toLong(), nowMillis, random, it.toString()),
                        it.toString(),
                        2
                    )
                },
                loginViewModel.sendSmsResult,
                false,
                ""
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).also {
                e.commonHandleException()
            }
        }
    }
}
