package com.evbero.mine.pkg.entity.address

import java.io.Serializable

/**
 * All fields nullable; only defReceiptFlag is var, so the default flag can change after
 * construction.
 */
data class AddressEntity(
    val addressDetail: String?,//详细地址
    val areaId: Int?,//地区id
    val areaName: String?,//地区名
    val cityId: Int?,//城市id
    val cityName: String?,//城市名
    var defReceiptFlag: String?,//默认收货地址标识
    val id: Long?,//编号
    val postalCode: String?,//邮编
    val provinceId: Int?,//省份id
    val provinceName: String?,//省名
    val receiptMobileNumber: String?,//收货人手机号
    val receiptName: String?//收货人姓名
) : Serializable
