/*
 * Looks up the first IBoxRechargeService that ServiceLoader finds, once, on first use, and keeps
 * it; the helpers below open the recharge page through it, and the JvmName ones serve Java
 * callers.
 */
@file:JvmName("IBoxRechargeServiceKt")

package com.evbero.box.export.callback

import android.app.Activity
import java.util.ServiceLoader

val boxRechargeService: IBoxRechargeService by lazy {
    ServiceLoader.load(IBoxRechargeService::class.java).iterator().next()
}

@JvmName("boxRechargeServiceOf")
fun getBoxRechargeService() = boxRechargeService

/**
 * 打开充值页
 */
fun Activity.startActRecharge() = boxRechargeService.boxRecharge(this)

@JvmName("startActRechargeOf")
fun startActRecharge(activity: Activity) = activity.startActRecharge()
