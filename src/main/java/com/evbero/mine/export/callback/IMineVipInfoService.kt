/*
 * Defines the VIP contract for other modules. Callers can read VIP info as a flow or
 * synchronously, open the VIP page, and open or refresh the enCountPop. Callers can also exchange
 * through a flow that takes a map and returns a map. Several parameters are typed Any, so callers
 * pass objects that the implementation must cast.
 */
package com.evbero.mine.export.callback

import android.app.Activity
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow

/**
 * @Description  我的vip跨模块调用的服务
 */
interface IMineVipInfoService {

    /**
     * 获取用户的vip信息
     */
    fun getUserVipInfo(): Flow<UserVipInfo?>

    /**
     * 非挂起方式获取用户的vip信息
     * @return 没有获取到为空
     */
    fun getUserVipInfoUnsafe(): UserVipInfo?

     fun toBeVip(activity: Activity, call: Intent.() -> Unit= {})

     /**
      * This Context overload has no Intent configuration block, unlike the Activity variant above.
      */
     fun toBeVip(context: Context)

    /**
     * 刷新vip信息
     */
    fun enCountPopVipRefresh(enCountPop: Any, vipInfo: UserVipInfo)

    /**
     * 拦截时候打开选择电量页面
     */
    fun startEnCountPop(
        context: Context,
        baseViewModel: Any,
        memoryBoxFavoriteEvent: Any,
        title: String? = null,
        fetterNumber: Int? = null,
        source: Int? = null,
    ):Any?

    fun exchangeEle(map:Map<String, Any>):Flow<Map<String, Any>?>
}
