package com.evbero.live.pkg.entity.v2

import com.squareup.moshi.Json

/**
 * 描述: 直播事件分组（动画组、配音组）
 */
data class LiveEventGroup(
    // 动画循环类型（只对动画视频有效） 1　顺序播放　2 随机进行播放
    val animationCycleType: Int?,
    // 组件事件时长
    val groupEventDuration: Int?,
    // 是否重复
    val hasRepeatFlag: String?,
    // 事件内容列表
    val liveEventContentList: List<LiveEventContent>?,
    // 组排序编号
    val sortNumber: Int?
) {

    // 是否播放过了
    @Json(ignore = true)
    var isPlayed = false

    // 是否可以重复
    @Json(ignore = true)
    val canRepeat = hasRepeatFlag == "1"
}
