package com.evbero.login.pkg.login

import com.evbero.basenetwork.network.BaseResponse
import com.evbero.login.pkg.entity.SendSmsResult
import com.evbero.login.pkg.utils.SignUtils

/**
 *发送验证码
 * */
fun sendRegisterSms(model: LoginViewModel,
                    mobile: String,
                    currentTimeMillis: Long,
                    random: Int,
                    it: Any): suspend () -> BaseResponse<SendSmsResult> = {
    model.loginRepository.sendLoginOrRegistSms(
        mobile,
        currentTimeMillis,
        random,
        SignUtils.sign(
            mobile.toLong(),
            currentTimeMillis, random, it.toString()
        ),
        it.toString(),
        1
    )
}
