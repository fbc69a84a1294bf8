/*
 * Lazily builds one shared ChatService against the common base URL; Java callers reach it through
 * chatServiceOf.
 */
package com.evbero.pkg

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

val chatService: ChatService by lazy {
    NetworkApi.INSTANCE.getApi(
        ChatService::class.java,
        CommonConstants.BASE_API_URL
    )
}

@JvmName("chatServiceOf")
fun getChatService() = chatService
