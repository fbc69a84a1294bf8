/*
 * Holds a recipient's delivery address tied to an order record; every field is nullable, so absent
 * values stay null.
 */
package com.garrevan.mall.pkg.entity

data class OrderAddressInfo(
    val addressDetail: String?,
    val areaId: String?,
    val areaName: String?,
    val cityName: String?,
    val id: String?,
    val mobileNumber: String?,
    val orderRecordId: String?,
    val postalCode: String?,
    val provinceName: String?,
    val receiptName: String?,
    val receiptUserId: String?,
)
