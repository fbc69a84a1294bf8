package com.evbero.mall.export.callback

import androidx.fragment.app.Fragment

/**
 * @Description 商城Tab对外导出接口
 */
interface IMallTabFragmentService {

    /**
     * 获取Fragment实例
     */
    fun fragmentInstance(): Fragment

    /**
     * 服务名
     */
    fun getFragmentServiceName(): String
}
