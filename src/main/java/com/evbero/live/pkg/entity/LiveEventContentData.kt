package com.evbero.live.pkg.entity

import com.evbero.common.entity.CommonImageResource

/**
 * @description 直播事件内容数据
 */
data class LiveEventContentData(
    // 事件总结束时间
    var liveEventContentEndTime: Long,
    // 事件组ID
    val eventGroupId: Long,
    // 事件组名称
    val eventGroupName: String?,
    // 事件ID
    val eventId: Long,
    // 事件名称
    val eventName: String?,
    // 当前场景ID
    val childScenesId: Long?,
    // 当前对话角色
    val avatarId: Long,
    // 事件类型
    val eventType: Int?,
    // 背景图片资源信息
    val bgImageResourceInfo: CommonImageResource?,
    // 事件对话背景内容
    val liveEventTalkBgContent: LiveEventTalkBgContent?,
    // 背景音效播放方式
    val bgSoundCycleFlag: String? = null,
    // 背景音效资源信息
    val bgSoundResourceInfo: CommonImageResource? = null,
)
