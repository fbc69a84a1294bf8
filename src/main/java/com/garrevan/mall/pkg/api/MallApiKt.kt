/*
 * Lazily builds one shared MallApi on first access, and getMallApi exposes it to Java as
 * mallApiOf.
 */
@file:JvmName("MallApiKt")

package com.garrevan.mall.pkg.api

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val mallApi by lazy {
    (CommonConstants.BASE_API_URL).let {
        NetworkApi.INSTANCE.getApi(MallApi::class.java, it)
    }
}

@JvmName("mallApiOf")
fun getMallApi() = mallApi
