/*
 * Holds six lazily loaded user services, each resolved as the first ServiceLoader provider on
 * first access and reused afterwards; Java callers reach two of them through userInfoServiceOf and
 * userTokenServiceOf.
 */
@file:JvmName("IUserInfoServiceKt")

package com.evbero.login.export.callback

import java.util.ServiceLoader

val userInfoService by lazy {
    // next() throws NoSuchElementException if no provider is registered.
    ServiceLoader.load(IUserInfoService::class.java).iterator().next()
}

val userExchangeConfigService by lazy {
    ServiceLoader.load(IUserExchangeConfigService::class.java).iterator().next()
}


val userIdService by lazy {
    ServiceLoader.load(IUserIdService::class.java).iterator().next()
}

val userLoginService by lazy {
    ServiceLoader.load(IUserLoginService::class.java).iterator().next()
}

val userFirstLoginService by lazy {
    ServiceLoader.load(IUserFirstLoginService::class.java).iterator().next()
}

val userTokenService by lazy {
    ServiceLoader.load(IUserTokenService::class.java).iterator().next()
}

@JvmName("userInfoServiceOf")
fun getUserInfoService() = userInfoService

@JvmName("userTokenServiceOf")
fun getUserTokenService() = userTokenService
