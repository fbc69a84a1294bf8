/*
 * Immutable description of an uploaded file; every field is nullable and defaults to null.
 */
package com.evbero.pkg.entity

data class UploadReturn(

    val fileCode: String? = null,

    val fileSize: Int? = null,

    val fileUrl: String? = null,

    val originalFilename: String? = null

)
