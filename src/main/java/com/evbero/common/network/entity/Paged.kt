package com.evbero.common.network.entity

/**
 * Every field is nullable; size and current default to null if omitted.
 */
data class Paged<T>(
        val records: List<T>?,
        val total: Long?,
        val size: Int? =null,
        val current: Int? =null
)
