/*
 * Holds fetter bounds, number and tag data. fetterNumber defaults to 0, while every other field
 * defaults to null.
 */
package com.evbero.pkg.entity

data class FettleEntity(
    val fetterMax: Int? = null,
    val fetterMin: Int? = null,
    val fetterNumber: Int? = 0,
    val fetterTagId: String? = null,
    val fetterTagList: List<FetterTag>? = null,
    val fetterTagName: String? = null,
    val pe: Double? = null
)
