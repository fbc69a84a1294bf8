/*
 * Handles the login-check response for one phone number by recording whether the number is
 * registered and then asking the login view model to register it or log it in. When showLoading is
 * set, a loading dialog is shown at start and dismissed on completion. Upstream errors become an
 * AppException for the common handler and are then swallowed, while errors inside collect are
 * handled by its own try block.
 */
package com.evbero.login.pkg.login

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.login.pkg.entity.CheckLoginData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class RealSendSmsCodeSubscribe(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<ApiResponse<CheckLoginData>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val loginViewModel: LoginViewModel,
    private val phone: String
) {

    suspend operator fun invoke() {
        return with(flowOn?.let { thisSubscribe.flowOn(it) } ?: thisSubscribe) {
            onStart {
                if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
            }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val appException: AppException = ExceptionHandle.handleException(it)
                    commonHandleException(appException)
                }
                .onCompletion {
                    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        val data = it.data
                        //记录该手机号是否已注册
                        loginViewModel.mRegisteredFlag.set(data?.registeredFlag)
                      // Only an explicit false leads to registration, and null data or a null flag
                      // goes to login. For example, registeredFlag = null calls sendLogin(phone).
                      if(data?.registeredFlag == false){
                          //没注册：调用注册接口
                          loginViewModel.sendRegister(phone)
                      }else{
                          //已经注册：调用登录接口
                          loginViewModel.sendLogin(phone)
                      }
                    } catch (e: Exception) {
                        // Catches failures from the view-model calls, which the catch operator
                        // above does not cover.
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
}
