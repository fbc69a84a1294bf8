/*
 * Data class pairing two nullable reward counts, with value-based equality and copy.
 */
package com.evbero.pkg.entity

data class RewardEntitry(
    var heartSourceNumber: Int?,
    var candyPaperNumber: Int?
)
