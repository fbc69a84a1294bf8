/*
 * Resolves the chat service once through ServiceLoader, taking the first registered provider.
 */
@file:JvmName("IChatTabFragmentServiceKt")

package com.evbero.export.callback

import java.util.ServiceLoader

/**
 * next() throws NoSuchElementException at initialisation when no provider is registered.
 */
val chatService: IChatTabFragmentService =
        ServiceLoader.load(IChatTabFragmentService::class.java).iterator().next()

@JvmName("chatServiceOf")
fun getChatService() = chatService
