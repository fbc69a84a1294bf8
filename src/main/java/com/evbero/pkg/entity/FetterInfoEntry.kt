/*
 * Card entry data with name, quality, ownership flags and image and audio resources. Every field
 * is nullable and defaults to null, so an instance can be built from any subset of fields.
 */
package com.evbero.pkg.entity

data class FetterInfoEntry(
    val audioResource: ImageInfo? = null,
    val bigImageResource: ImageInfo? = null,
    val content: String? = null,
    val createTime: String? = null,
    val haveCardNumber: Int? = null,
    val haveFlag: Boolean? = null,
    val haveSmallImageResource: ImageInfo? = null,
    val id: Long? = null,
    val name: String? = null,
    val newFlag: Boolean? = null,
    val qualityType: Int? = null,
    val screenImageResource: ImageInfo? = null,
    val smallImageResource: ImageInfo? = null,
    val sortNumber: Int? = null
)
