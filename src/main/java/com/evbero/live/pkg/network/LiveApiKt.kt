/*
 * Exposes one LiveApi instance, created lazily on first access from the common base URL.
 */
@file:JvmName("LiveApiKt")

package com.evbero.live.pkg.network

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val liveApi: LiveApi by lazy {
    NetworkApi.INSTANCE.getApi(LiveApi::class.java, CommonConstants.BASE_API_URL)
}

@JvmName("liveApiOf")
fun getLiveApi() = liveApi
