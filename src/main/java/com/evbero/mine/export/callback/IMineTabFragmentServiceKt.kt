/*
 * Lazily loads one IMineTabFragmentService through ServiceLoader and exposes it to Java as
 * mineServiceOf.
 */
@file:JvmName("IMineTabFragmentServiceKt")

package com.evbero.mine.export.callback

import java.util.ServiceLoader

/**
 * @Description  首页tab的fragment service
 */
val mineService: IMineTabFragmentService by lazy {
    // Lazy resolves this once and takes the first provider; if none exists, next() throws
    // NoSuchElementException.
    ServiceLoader.load(IMineTabFragmentService::class.java).iterator().next()
}

@JvmName("mineServiceOf")
fun getMineService() = mineService
