package com.evbero.live.pkg.accompany.entity

/**
 * All twelve fields are nullable with no defaults, so direct construction must pass every one, and
 * readers must null-check each value.
 */
data class VoiceEntityInfo(
    //登陆用户是否已经解锁
    var hasUnlockVoice:Boolean?,
    var voiceResource : VoiceResourceInfo ?,
    //解锁语音所需要珠宝
    var limitConsumeNumber : Int ?,
    //语音击鼓包限时折扣标志
    var limitDiscountFlag : String ?,
    var hasDayUnlockVoice : Boolean ? ,
    var limitDiscountNumber : Float ?,
    //解锁语音所需要珠宝
    var consumeNumber : Int ?,
    //限时折扣剩余天数
    var discountNumber : Int ?,
    var accompanyDayNumber : Int ?,
    var id: String?,
    var name: String?,
    var unlockType: Int?
) {
    // Local playback state; not part of equals/hashCode/copy
    var isCurrentPlay: Boolean = false
}
