/*
 * Immutable data record of three nullable strings, compared by value.
 */
package com.evbero.pkg.entity

data class AckEntity(
        val id:String?,
        val requestId:String?,
        val showTimeFlag:String?,
)
