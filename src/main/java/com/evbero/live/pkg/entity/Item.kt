/*
 * Plain value record for one item's identity, type, file details and resource address; every field
 * may be null.
 */
package com.evbero.live.pkg.entity

/**
 * As a data class, equality compares all ten fields, including createBy, createTime and delFlag.
 */
data class Item(
    val animationResourceId:Long?,
    val createBy:Long?,
    val createTime:String?,
    val delFlag:String?,
    /**资源文件MD5值 */
    val fileCode: String?,
    /**道具名称 */
    val fileName: String?,
    val fileSize:Int?,
    /**道具ID */
    val id: Int?,
    /**道具类型 */
    val itemType: Int?,
    /**资源地址 */
    val resourceItemUrl: String?
)
