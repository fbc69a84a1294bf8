/*
 * Holds both balances and the multiplier that turns a sugar count into hearts.
 */
package com.evbero.common.xpop

data class SugarToHeartEntry(
    var heartnumber: Int = 0,
    var sugartvalue: Int = 0,
    var sugar_to_heart: Int = 0,
)
