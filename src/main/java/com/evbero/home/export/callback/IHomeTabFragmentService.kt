package com.evbero.home.export.callback

import android.content.Context
import androidx.fragment.app.Fragment

/**
 * 首页Tab对外导出接口
 */
interface IHomeTabFragmentService {

    /**
     * 服务名
     */
    fun getFragmentServiceName(): String

    /**
     * 获取Fragment实例
     */
    fun fragmentInstance(): Fragment

    /**
     * 显示赚取奖励弹窗
     */
    fun showEarnRewardsPopup(context: Context, sugar: Int? = null, heart: Int? = null, title: String? = null, dismiss: () -> Unit)

}
