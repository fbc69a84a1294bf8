package com.evbero.live.pkg.accompany.entity

/**
 * 未解锁数据
 */
data class UnLockVoiceInfo(
    var name: String?,
    var id : String?,
    var accompanyDayNumber : Int? = 0,
    var consumeNumber : Int? = 0,
    var discountNumber : Int? = 0,
    var limitConsumeNumber : Int? = 0,
    var limitDiscountFlag : String? = "0",
    var limitDiscountNumber : Float?,
    var voiceResource: VoiceResourceInfo?,
    var hasUnlockVoice: Boolean?,
    var unlockType: Int?,
    val hasDayUnlockVoice: Boolean?,
    val sceneDayNumber: Int?,
    val sceneName: String?,
    val targetId: String?
)
