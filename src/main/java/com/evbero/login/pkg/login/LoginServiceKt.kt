/*
 * Creates one LoginService lazily on first access, bound to BASE_API_URL, exposed to Java as
 * loginServiceOf.
 */
package com.evbero.login.pkg.login

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

/**用户模块*/
const val USER_SERVICE = "/user"


val loginService: LoginService by lazy {
    NetworkApi.INSTANCE.getApi(
        LoginService::class.java, CommonConstants.BASE_API_URL
    )
}

@JvmName("loginServiceOf")
fun getLoginService() = loginService
