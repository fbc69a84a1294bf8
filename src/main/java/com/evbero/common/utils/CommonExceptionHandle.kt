/*
 * Converts an Exception or Throwable into an AppException through ExceptionHandle, then applies
 * shared handling. Login-expiry codes clear cached user info, post a login-state event, open the
 * login route and return true as handled. Any other code only shows a toast when allowed.
 */
package com.evbero.common.utils

import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.login.export.callback.getUserInfoService
import com.beltebex.router.appContext
import com.beltebex.router.executeRouter

import unnamed.Bus

/**
 * 界面不需要处理的异常统一被动处理类
 */
fun Exception.commonHandleException(showErrorMsg: Boolean = true): Boolean {
    val errorEntity = ExceptionHandle.handleException(this)
    return errorEntity.commonHandleException(showErrorMsg)
}

fun Throwable.commonHandleException(showErrorMsg: Boolean = true): Boolean {
    val errorEntity = ExceptionHandle.handleException(this)
    return errorEntity.commonHandleException(showErrorMsg)
}

/**
 * 以普通函数调用的形式：commonHandleException(e)
 */
@JvmName("commonHandleExceptionOf")
fun commonHandleException(e: Throwable, showErrorMsg: Boolean = true): Boolean = e.commonHandleException(showErrorMsg)

fun AppException.commonHandleException(showErrorMsg: Boolean = true): Boolean {
    var msgErr = showErrorMsg
    // Code 1000006 never shows a toast, even when the caller passes true.
    if (errCode == 1000006) {
        //不弹出提示
        msgErr = false
    }

    when (errCode) {
        //错误code需要跳转到登录的
        1000029,
        1000020,
        1000021,
        1000022,
        1000023 -> {
            "账号过期，请重新登录".showToast()
            //先清除缓存
            getUserInfoService().cleanAll()
            //通知登录状态变化
            Bus.post<Boolean>("user_login_state_changed", true)
            //跳转到登录
            appContext.executeRouter("user/login")
            //认为错误已拦截
            return true
        }
        else -> {
            if (msgErr) {
                errorMsg.showToast()
            }
        }
    }
    // False means the caller must still handle the error; for example, code 500 with showErrorMsg
    // true shows errorMsg and returns false.
    return false
}
