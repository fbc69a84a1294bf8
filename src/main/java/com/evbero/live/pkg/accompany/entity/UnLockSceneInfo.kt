/*
 * Holds one scene's unlock data: day counts, consume and discount numbers and their limits, an
 * image, a sentence and the hasUnlockScene flag.
 */
package com.evbero.live.pkg.accompany.entity

/**
 * Only the last three fields have no default, so callers must pass them, even as null.
 */
data class UnLockSceneInfo(
    val accompanyDayNumber: Int? = null,
    val consumeNumber: Int? = null,
    val discountNumber: Int? = null,
    val id: String? = null,
    val limitConsumeNumber: Int? = null,
    val limitDiscountFlag: String? = null,
    val limitDiscountNumber: String? = null,
    val name: String? = null,
    val sceneDayNumber: Int? = null,
    val unlockType: Int? = null,
    var imageResource: ImageResource?,
    var sceneSentence: SceneSentence?,
    val hasUnlockScene: Boolean?
)
