package com.evbero.box.export.callback

import androidx.fragment.app.Fragment

/**
 * @Description 包箱Tab对外导出接口
 */
interface IBoxTabFragmentService {

    /**
     * 获取Fragment实例
     */
    fun fragmentInstance(): Fragment

    /**
     * 服务名
     */
    fun getFragmentServiceName(): String
}
