/*
 * Holds the VIP recharge request code and lazily loads the first registered IMineVipInfoService.
 */
@file:JvmName("IMineVipInfoServiceKt")

package com.evbero.mine.export.callback

import java.util.ServiceLoader

/**
 * @Description  充值vip页面的状态码
 */
const val MINE_VIP_RECHARGE_CODE = 1010

/**
 * @Description 获取vip信息的服务
 */
val mneVipInfoService: IMineVipInfoService by lazy {
    // This is resolved once, on first access; if no provider is registered, next() throws
    // NoSuchElementException.
    ServiceLoader.load(IMineVipInfoService::class.java).iterator().next()
}

@JvmName("mneVipInfoServiceOf")
fun getMneVipInfoService() = mneVipInfoService
