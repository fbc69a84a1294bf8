@file:JvmName("IMessageServiceKt")

package com.evbero.message.export.callback

import java.util.ServiceLoader

/**
 * Resolved once on first use; throws NoSuchElementException if no provider is registered.
 */
val messageService: IMessageService by lazy {
    ServiceLoader.load(IMessageService::class.java).iterator().next()
}

@JvmName("messageServiceOf")
fun getMessageService() = messageService
