/*
 * Handles errors for the logout Flow: prints and logs the throwable, maps it through
 * ExceptionHandle and runs the shared handling on the result without rethrowing.
 */
package com.evbero.mine.pkg.accountsafe

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

class LoginOutOnError {
    suspend operator fun invoke(flowCollector: FlowCollector<Any?>, e: Throwable) {
        // 请求出错时打印错误信息，并交给ExceptionHandle统一处理
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val exception = ExceptionHandle.handleException(e)
        exception.commonHandleException()
    }
}
