package com.evbero.login.pkg.login

import com.evbero.common.ext.util.showMessage
import com.evbero.login.pkg.entity.SendSmsResult

/**
 * 请求成功，先吐个土司
 * */
fun sendRegisterSuccess(model: LoginViewModel): (@ParameterName(name = "t") SendSmsResult) -> Unit = {
    model.showMessage("注册验证码发送成功")
}
