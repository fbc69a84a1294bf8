/*
 * Lazily creates one VipApi for the base URL; Java calls it VipApiKt.vipApiOf().
 */
@file:JvmName("VipApiKt")

package com.evbero.mine.pkg.network

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val vipApi by lazy { NetworkApi.INSTANCE.getApi(VipApi::class.java, CommonConstants.BASE_API_URL) }

@JvmName("vipApiOf")
fun getVipApi() = vipApi
