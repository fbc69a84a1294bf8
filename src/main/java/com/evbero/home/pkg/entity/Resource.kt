/*
 * Groups optional resource fields; each defaults to null, so callers may set any subset by name.
 */
package com.evbero.home.pkg.entity

data class Resource(
    val height: Int? = null,
    val id: String? = null,
    val resourceCode: String? = null,
    val resourceDuration: Int? = null,
    val resourceName: String? = null,
    val resourceSize: Int? = null,
    val resourceUrl: String? = null,
    val width: Int? = null
)
