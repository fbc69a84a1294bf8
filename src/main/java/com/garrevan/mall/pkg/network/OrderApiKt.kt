/*
 * Creates the OrderApi once, on first access, and exposes it to Kotlin and, through orderApiOf, to
 * Java.
 */
package com.garrevan.mall.pkg.network

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val orderApi:OrderApi by lazy {  NetworkApi.INSTANCE.getApi(OrderApi::class.java,CommonConstants.BASE_API_URL)  }

@JvmName("orderApiOf")
fun getOrderApi() = orderApi
