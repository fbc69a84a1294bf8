/*
 * Category record whose id is required while its name may be null.
 */
package com.evbero.home.pkg.entity

data class HomeFlowCategory(
    val categoryName: String?,
    val id: String

)
