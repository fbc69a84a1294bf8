/*
 * Subscribes to a request Flow and copies the resulting user entity into AccountSafeViewModel for
 * the account-safety screen. The upstream runs on the optional dispatcher. onStart and
 * onCompletion show and dismiss the loading dialog through the shared BaseViewModel. catch logs
 * upstream failures and passes them to ExceptionHandle. Each emitted value is cast to
 * UserInfoEntity and fills the avatar path, the masked phone and the WeChat and QQ binding fields.
 */
package com.evbero.mine.pkg.accountsafe

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.LoginType
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.entity.UserInfoEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class GetThirdPartInfoFlow(
    // 可选的协程调度器
    private val flowOn: CoroutineContext?,
    // 需要订阅的接口返回值Flow
    private val thisSubscribe: Flow<Any?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val accountSafeViewModel: AccountSafeViewModel
) {
    // 在给定的协程作用域中订阅Flow
    suspend operator fun invoke(scope: CoroutineScope) {
        // 如果存在协程调度器，就把网络请求放到协程调度器执行，如果没有就原样输出
        val flow = flowOn?.let {
            // flowOn only moves the upstream, so the request runs on this context while the
            // operators below stay in the caller's context.
            thisSubscribe.flowOn(it)
        } ?: thisSubscribe
        // 在这里书写Flow流需要经历的过程
        flow.onStart {
            // 开始请求时按需显示Loading
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }.catch {
            // 请求出错时打印错误信息，并交给ExceptionHandle统一处理
            it.printStackTrace()
            // catch only sees failures from the upstream and onStart. It swallows them without
            // rethrowing, so onCompletion then sees a normal finish.
            LogUtils.e(">>>>>>> Flow error : \n$it")
            ExceptionHandle.handleException(it).commonHandleException()
        }.onCompletion {
            // 结束请求时，按需取消Loading
            if (showLoading) {
                // onCompletion runs on success, after a caught error and on cancellation, so the
                // dialog shown in onStart is dismissed in each case.
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }.collect {
            // 接收最终数据，对处理中的异常进行捕获
            try {
                // 把用户信息写入AccountSafeViewModel
                accountSafeViewModel.run {
                    // A non-null value of another type throws ClassCastException here, which the
                    // catch at the end handles; null passes and skips every update.
                    it as UserInfoEntity?
                    it?.let { userInfo ->
                        accountSafeViewModel.userinfo.set(userInfo)
                        path.set(userInfo.avatar)
                        // Masks the middle digits, so 13812345678 gives 138****5678. A mobile
                        // shorter than 11 characters makes subSequence throw, which lands in the
                        // catch below.
                        showPhone.set(
                            "${
                                userInfo.mobile?.subSequence(0, 3)
                            }****${
                                userInfo.mobile?.subSequence(7, 11)
                            }"
                        )

                        // 第三方账号信息
                        userInfo.thirdPartyAccountInfoList?.forEach { thirdParty ->
                            when (thirdParty.thirdPartyType) {
                                // Only WX and QQ entries are mapped and other types are skipped; a
                                // bound account shows its nickname in the primary colour.
                                LoginType.WX.type -> {
                                    accountSafeViewModel.wxBindingState.set(thirdParty.nickname)
                                    accountSafeViewModel.wxBindingTxColor.set(
                                        ContextCompat.getColor(
                                            BaseApplication.getInstance()!!,
                                            com.evbero.mine.pkg.R.color.common_primary
                                        )
                                    )
                                }
                                LoginType.QQ.type -> {
                                    accountSafeViewModel.qqBindingState.set(thirdParty.nickname)
                                    accountSafeViewModel.qqBindingTxColor.set(
                                        ContextCompat.getColor(
                                            BaseApplication.getInstance()!!,
                                            com.evbero.mine.pkg.R.color.common_primary
                                        )
                                    )
                                }
                            }
                        }
                    }
                }

                // 业务型共同异常处理
            } catch (e: Exception) {
                // Errors thrown inside collect are downstream of the catch operator, so this block
                // is what handles them.
                e.printStackTrace()
                ExceptionHandle.handleException(e)
                e.commonHandleException()
            }
        }
    }
}
