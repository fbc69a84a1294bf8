package com.evbero.live.pkg.accompany.entity

/**
 * 事件列表
 */
data class UnlockEventList(
    var accompanySceneList : List<EventInfo>?
)
