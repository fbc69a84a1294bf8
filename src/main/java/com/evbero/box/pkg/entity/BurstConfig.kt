/*
 * Holds a description string, number and quality type, each nullable.
 */
package com.evbero.box.pkg.entity

data class BurstConfig(
    val burstNumberDesc: String?,
    val number:Int?,
    val qualityType:Int?
)
