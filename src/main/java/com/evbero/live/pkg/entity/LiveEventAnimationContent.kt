/*
 * Animation step data parsed with Moshi, plus two body properties that Moshi skips and that
 * data-class equals, hashCode and copy ignore.
 */
package com.evbero.live.pkg.entity

import com.squareup.moshi.Json

/**
 * 直播课程片段动画
 */
data class LiveEventAnimationContent(
  val animationContentList: List<AnimationContent>?,
  val animationCycleType: Int?,
  val duration: Int?,
  val hasRepeatFlag: String?,
  val sortNumber: Int?
) {

  /**
   * Never read from or written to JSON; stays null until code assigns it.
   */
  @Json(ignore = true)
  var liveEventContentData: LiveEventContentData? = null

  /**
   * Also excluded from JSON; null means no end time has been assigned.
   */
  @Json(ignore = true)
  var liveAnimEndTime: Long? = null

}
