package com.evbero.login.export.callback

import android.content.Context
import com.evbero.login.export.entity.UserInfoEntity
import kotlinx.coroutines.flow.Flow

/**
 * @Description 定义一个服务,用于调起登录
 */
interface ILoginService {

    /**登录成功后跳转*/
    fun openApp()

    /**
     * @Description 保存VIP信息
     */
    fun saveVipInfo(vipInfo: String)

    /**
     * @Description 获取是否有开通VIP
     */
    fun getVipInfo(): String?

    /**
     * @Description 去登录页面
     */
    fun toLogin(context: Context)

    /**
     * @Description 返回是否登录页面显示
     */
    fun isLoginActivityExist(): Boolean

    /**
     * @Description //获取临时 [Int] 随机数
     * @param from 起始数（含）
     * @param to 结束数（不含）
     */
    fun getRandom(from: Int, to: Int): Int

    /**
     * Returns a String built from phone, t, v and randStr; how it is derived is left to the
     * implementation.
     */
    fun sendSmsSign(
        phone: Long, t: Long, v: Int, randStr: String
    ): String

    /**
     * Takes no arguments and returns nothing, so callers get no result from logging out.
     */
    fun loginOut()

    /**
     * 是否领取开屏推送奖励结果回调
     */
    fun receiveOpenNotificationAward(): Flow<Boolean>

    /**
     * 用户信息更新回调
     */
    fun getUserInfo(): Flow<UserInfoEntity>


}
