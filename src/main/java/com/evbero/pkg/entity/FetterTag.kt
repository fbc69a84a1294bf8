/*
 * Named tag with an id and a min and max bound, all defaulting to null.
 */
package com.evbero.pkg.entity

data class FetterTag(
    val id: String? = null,
    val max: Int? = null,
    val min: Int? = null,
    val name: String? = null
)
