/*
 * Loads the first registered IWebViewService provider once, lazily; Java callers reach it as
 * webviewServiceOf.
 */
@file:JvmName("IWebViewServiceKt")

package com.evbero.login.export.callback

import java.util.ServiceLoader

val  webviewService by lazy {
    ServiceLoader.load(IWebViewService::class.java).iterator().next()
}

@JvmName("webviewServiceOf")
fun getWebviewService() = webviewService
