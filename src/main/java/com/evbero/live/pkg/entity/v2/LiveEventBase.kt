package com.evbero.live.pkg.entity.v2

/**
 *
 *  @Description 事件基础信息
 *
 *  @Param id 方舟id，avatarId：scene的avatarId
 */
data class LiveEventBase(
    val animationCycleType: Int?,
    val avatarId: Long?,
    val bgSoundCycleFlag: String?,
    val bgSoundResourceInfo: SyncSoundResourceInfo?,
    val eventDuration: Int?,
    val id: Long?,
    val liveEventGroupList: List<LiveEventGroup>?,
    val name: String?,
    val standbyFlag: String?
)
