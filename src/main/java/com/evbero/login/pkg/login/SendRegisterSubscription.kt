/*
 * Sends a register SMS for each response the upstream flow emits, with the same loading dialog and
 * error handling as the login variant. Each emission is stamped with the current time and a
 * SignUtils random value. The request is built by sendRegisterSms, and LoginViewModel.request
 * receives it with sendRegisterSuccess and sendRegisterError handlers.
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

suspend fun sendRegisterSubscription(
    flowOn: CoroutineContext?, subscribe: Flow<ApiResponse<*>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    loginViewModel: LoginViewModel,
    mobile: String
) {
    // A null flowOn leaves subscribe on the collector's context; otherwise only the upstream moves
    // to the given context.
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
                // catch handles upstream errors only: it logs them, maps them with ExceptionHandle
                // and reports them.
                val commonException = ExceptionHandle.handleException(it)
                commonException.commonHandleException()
            }
            .onCompletion {
                // onCompletion runs after success, a caught error, or cancellation, so the dialog
                // shown in onStart is always cleared when showLoading is true.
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
    // Errors raised while handling each emission bypass catch, so this try covers them.
    flow.collect {
        try {
            val nowMillis = System.currentTimeMillis()
            val random = SignUtils.getRandom(0, 9)
            // sendRegisterSms is called here as an argument and evaluated before request runs, so
            // any error it throws while building the block lands in this try.
            loginViewModel.request(
                block = sendRegisterSms(
                    model = loginViewModel,
                    mobile,
                    nowMillis,
                    random,
                    it
                ),
                sendRegisterSuccess(loginViewModel),
                sendRegisterError(loginViewModel)
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).also {
                e.commonHandleException()
            }
        }
    }
}
