package com.evbero.common.network.entity

/**
 * Every field is nullable; total, size and current default to null if omitted.
 */
data class Paged<T>(
        val records: List<T>?,
        val total: Long? = null,
        val size: Int? =null,
        val current: Int? =null
)
