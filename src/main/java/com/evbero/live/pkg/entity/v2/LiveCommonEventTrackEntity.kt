package com.evbero.live.pkg.entity.v2

/**
 *  @Description 公共事件埋点数据
 *
 *  @Param id：方舟 eventId
 *
 */
data class LiveCommonEventTrackEntity(
    val id: Long?,
    val interactiveType: Int?,
    val liveEventId: Long?,
)
