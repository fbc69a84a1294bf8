/*
 * Holds five nullable string fields, all var, so instances are mutable.
 */
package com.garrevan.mall.pkg.entity

data class CustomerEntity(
    var avatarUrl: String?,
    var content: String?,
    var name: String?,
    var qrCodeUrl: String?,
    var number: String?
)
