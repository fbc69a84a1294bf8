package com.evbero.login.pkg.login

import com.evbero.basenetwork.network.AppException
import com.evbero.common.ext.util.showMessage

/**
 * 请求错误处理，异常处理
 * */
fun sendRegisterError(model: LoginViewModel): (@ParameterName(name = "appException") AppException) -> Unit = {
    model.showMessage(it.errorMsg)
}
