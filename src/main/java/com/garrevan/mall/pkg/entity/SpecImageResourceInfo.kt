/*
 * Image resource metadata covering dimensions, size, duration, name and URL; every field defaults
 * to null, so any field may be omitted.
 */
package com.garrevan.mall.pkg.entity

data class SpecImageResourceInfo(
    val height: Int? = null,
    val id: String? = null,
    val resourceCode: String? = null,
    val resourceDuration: Int? = null,
    val resourceName: String? = null,
    val resourceSize: Int? = null,
    val resourceUrl: String? = null,
    val width: Int? = null,
)
