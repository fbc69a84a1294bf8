/*
 * Immutable sensitivity-check result where every field defaults to null, so callers can pass any
 * subset of fields by name.
 */
package com.evbero.pkg.entity

data class SensitiveEntry(

    val appActionRules: List<AppActionRule>? = null,

    val safeReply: String? = null,

    val sensitiveCategoryId: String? = null,

    val sensitiveCategoryName: String? = null,

    val sensitiveFlag: Boolean? = null,

    val sensitiveHandleStr: String? = null,

    val sensitiveWords: List<Any>? = null

)
