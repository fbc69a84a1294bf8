package com.evbero.live.pkg.entity

import com.evbero.common.entity.CommonImageResource

/**
 * 直播课程片段内容
 */
data class LiveEventContent(
  val animationCycleType: Int?,
  val avatarId: Long?,
  val bgImageResourceInfo: CommonImageResource?,
  val bgSoundCycleFlag: String?,
  val bgSoundResourceInfo: CommonImageResource?,
  val childScenesId: Long?,
  val eventDuration: Int?,
  val id: Long?,
  val liveEventAnimationContentList: List<LiveEventAnimationContent>?,
  val liveEventTalkBgContent: LiveEventTalkBgContent?,
  val name: String?
)
