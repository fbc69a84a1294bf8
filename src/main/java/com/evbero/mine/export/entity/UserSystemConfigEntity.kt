/*
 * Holds per-user system settings as a read-only data class, with three nested data classes that
 * group related values. Every field except memoryBoxTipContent may be null.
 */
package com.evbero.mine.export.entity

data class UserSystemConfigEntity(
    val antecedentsFeedConfig: AntecedentsFeedConfig?,
    val exchangeConfig: ExchangeConfig?,
    val userAvatarInteractiveConfig: UserAvatarInteractiveConfig?,
    val exchangeNumber: Int?,
    val openVipAwardNumber: Int?,
    val talkBgImageList: List<String>?,
    val talkConsumeNumber: Int?,
    val memoryBoxTipContent: String,
    val openPushAwardNumber: Int?,//开启推送奖励数
    val talkPageTips: List<String>?,//聊天页tips
) {
    /**
     * Groups one feed entry's text, a Double line time, an id and a video link.
     */
    data class AntecedentsFeedConfig(
        val content: String?,
        val lineTime: Double?,
        val id: Long?,
        val videoUrl: String?
    )

    /**
     * Holds two Double values, one for text and one for voice interaction.
     */
    data class UserAvatarInteractiveConfig(
        val text: Double?,
        val voice: Double?,
    )

    /**
     * Pairs an icon link with a number for the exchange setting.
     */
    data class ExchangeConfig(
        val iconUrl: String?,
        val number: Int?
    )
}
