package com.evbero.live.pkg.entity

/**
 * 直播课程片段数据
 */
data class LiveEvent(
  val animationCycleType: Int?,
  val animationNumber: Int?,
  val avatarId: Long?,
  val bgSoundCycleFlag: String?,
  val childScenesId: Long?,
  val eventDuration: Int?,
  val eventType: Int?,
  val id: Long?,
  val liveEventContentList: List<LiveEventContent>?,
  val name: String?,
  val startTime: Long?
)
