/*
 * Lazily loads one IMineAddressService through ServiceLoader and exposes it to Java as
 * mineAddressServiceOf.
 */
@file:JvmName("IMineAddressServiceKt")

package com.evbero.mine.export.callback

import java.util.ServiceLoader

/**
 * @Description 获取地址服务，跨模块调用
 */
val mineAddressService: IMineAddressService by lazy {
    // Takes the first registered provider; if none is registered, next() throws
    // NoSuchElementException on first access.
    ServiceLoader.load(IMineAddressService::class.java).iterator().next()
}

@JvmName("mineAddressServiceOf")
fun getMineAddressService() = mineAddressService
