/*
 * Lazily creates one UserApi for the base URL; Java calls it UserApiKt.userApiOf().
 */
@file:JvmName("UserApiKt")

package com.evbero.mine.pkg.network

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val userApi by lazy { NetworkApi.INSTANCE.getApi(UserApi::class.java, CommonConstants.BASE_API_URL) }

@JvmName("userApiOf")
fun getUserApi() = userApi
