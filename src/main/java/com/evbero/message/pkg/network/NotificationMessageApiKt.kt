/*
 * Holds one notificationMessageApi client, built by NetworkApi against BASE_API_URL on first
 * access.
 */
package com.evbero.message.pkg.network

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val notificationMessageApi: NotificationMessageApi by lazy {
    NetworkApi.INSTANCE.getApi(NotificationMessageApi::class.java, CommonConstants.BASE_API_URL)
}

/**
 * Returns that same shared instance.
 */
@JvmName("notificationMessageApiOf")
fun getNotificationMessageApi() = notificationMessageApi
