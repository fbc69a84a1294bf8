/*
 * Pairs a maximum electricity value with the user's electricity number.
 */
package com.evbero.pkg.entity

data class ElectricityInfo(
    val maxElectricity : Int,
    val userElectricityNumber : Int
)
