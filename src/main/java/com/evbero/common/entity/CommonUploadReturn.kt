package com.evbero.common.entity

/**
 * 上传成功返回数据对象
 */
data class CommonUploadReturn(
    val fileCode: String? = null,
    val fileSize: Int? = null,
    val fileUrl: String? = null,
    val originalFilename: String? = null
)
