/*
 * Carries one delivery address as a data class that can be Java-serialized, with area, city and
 * province ids and names, recipient details and a default flag.
 */
package com.evbero.mine.export.entity

import java.io.Serializable

/**
 * Only defReceiptFlag is a var, so the default mark can change in place while every other field
 * stays fixed.
 */
data class AddressEntity(
    val addressDetail: String?,
    val areaId: Int?,
    val areaName: String?,
    val cityId: Int?,
    val cityName: String?,
    var defReceiptFlag: String?,
    val id: Long?,
    val postalCode: String?,
    val provinceId: Int?,
    val provinceName: String?,
    val receiptMobileNumber: String?,
    val receiptName: String?,
):Serializable
