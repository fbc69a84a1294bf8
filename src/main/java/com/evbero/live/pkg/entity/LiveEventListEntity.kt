package com.evbero.live.pkg.entity

/**
 * 直播页面事件列表数据
 */
data class LiveEventListEntity(
    val liveEventList: List<LiveEvent>?
)
