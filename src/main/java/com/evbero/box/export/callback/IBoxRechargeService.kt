package com.evbero.box.export.callback

import android.app.Activity
import android.content.Intent

/**
 * @Description 充值页对外导出接口
 */
interface IBoxRechargeService {

    /**
     * 打开充值页
     */
    fun boxRecharge(activity: Activity)

    /**
     * 打开充值页, call 在启动前填写 Intent
     */
    fun boxRecharge(activity: Activity, call: (Intent.() -> Unit))
}
