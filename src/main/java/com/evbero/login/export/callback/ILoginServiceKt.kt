/*
 * Loads the first registered ILoginService provider once, on first access, and reuses it
 * afterwards.
 */
@file:JvmName("ILoginServiceKt")

package com.evbero.login.export.callback

import java.util.ServiceLoader

val loginService by lazy {
    ServiceLoader.load(ILoginService::class.java).iterator().next()
}

@JvmName("loginServiceOf")
fun getLoginService() = loginService
