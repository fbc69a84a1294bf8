/*
 * Mutable record of one child event's day and consume counts, discount limits, unlock type and
 * recommendation text.
 */
package com.evbero.live.pkg.accompany.entity

/**
 * Only id is non-null; every other property may be null, and all can be reassigned.
 */
data class EventChildInfo(
    var accompanyDayNumber: Int?,
    var consumeNumber: Int?,
    var discountNumber: Int?,
    var id: String,
    var limitConsumeNumber: Int?,
    var limitDiscountFlag: String?,
    var limitDiscountNumber: Float?,
    var name: String?,
    var sceneDayNumber: Int?,
    var unlockType: Int?,
    var recommendSentence: String?,
    var hasUnlockEvent: Boolean?
)
