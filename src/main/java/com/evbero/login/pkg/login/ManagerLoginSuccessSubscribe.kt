/*
 * Collects a post-login user-info flow inside a loading dialog and runs the push setup call once
 * per emitted value, ignoring the value itself. flowOn is applied before the other operators, so
 * only the upstream work moves to the given context. Upstream errors are logged, passed to
 * ExceptionHandle and swallowed, so completion still dismisses the dialog.
 */
package com.evbero.login.pkg.login

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.login.export.entity.UserInfoEntity
import jiguang.core.JiguangInit
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class ManagerLoginSuccessSubscribe(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<UserInfoEntity>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    suspend operator fun invoke() {
        // A null context leaves the flow unchanged.
        return with(flowOn?.let { thisSubscribe.flowOn(it) } ?: thisSubscribe) {
            onStart {
                if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
            }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it)
                }
                .onCompletion {
                    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    // The catch operator only sees upstream errors, so failures here need their
                    // own try block.
                    try {
                        //登录成功后初始化极光推送
                        JiguangInit.jiGuangInit(BaseApplication.getInstance(),true)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                    }
                }
        }
    }
}
