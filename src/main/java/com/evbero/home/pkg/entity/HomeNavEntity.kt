/*
 * Wraps a nullable mutable list of Operation entries as navigation data.
 */
package com.evbero.home.pkg.entity

data class HomeNavEntity(
    val navData: MutableList<HomeOperationEntity.Operation>?
)
