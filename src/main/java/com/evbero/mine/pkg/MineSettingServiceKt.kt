/*
 * Builds the MineSettingService proxy once, on first access, through NetworkApi against
 * BASE_API_URL.
 */
@file:JvmName("MineSettingServiceKt")

package com.evbero.mine.pkg

import com.evbero.common.CommonConstants
import com.evbero.common.network.NetworkApi

const val USER_SERVICE = "/user"
val mineSettingService: MineSettingService by lazy {
    NetworkApi.INSTANCE.getApi(MineSettingService::class.java, CommonConstants.BASE_API_URL)
}

/**
 * This is renamed on the JVM because the property's own getter already takes the name
 * getMineSettingService.
 */
@JvmName("mineSettingServiceOf")
fun getMineSettingService() = mineSettingService
