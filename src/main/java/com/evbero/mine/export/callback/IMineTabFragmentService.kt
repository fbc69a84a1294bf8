package com.evbero.mine.export.callback

import androidx.fragment.app.Fragment
import com.evbero.mine.export.entity.UserSystemConfigEntity
import kotlinx.coroutines.flow.Flow

/**
 * @Description  首页tab的fragment
 */
interface IMineTabFragmentService {
    /**
     * 获取我的fragment的实例
     */
    fun fragmentInstance():Fragment

    /**
     * 获取我的fragment的名字
     */
    fun getFragmentServiceName():String

    /**
     * 获取系统配置
     */
    fun UserSystemConfig():Flow<UserSystemConfigEntity?>

    /**
     * 直播购买进入直播间
     */
    fun buyLiveEvent(mutableMap: MutableMap<String, Any?>):Flow<Map<String,Any?>?>
}
