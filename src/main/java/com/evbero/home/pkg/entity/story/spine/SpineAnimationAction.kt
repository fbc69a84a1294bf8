/*
 * Describes one Spine animation step; isLoop and delay are computed in the constructor from
 * loopFlag and delayTime, so only isEnd can change afterwards.
 */
package com.evbero.home.pkg.entity.story.spine

import com.squareup.moshi.Json

/**
 * Example: delayTime 1500 gives delay 1.5, null gives 0, and only loopFlag "1" loops.
 */
data class SpineAnimationAction(
    val id: Long?,
    val motionKey: String?,
    val resourceName: String?,
    val resourceUrl: String?,
    val skinKey: String?,
    val skinMotionId: Long?,
    val resourceCode: String?,
    val delayTime: Int?,
    val loopFlag: String?
) {
    // 是否播放到末尾
    @Json(ignore = true)
    var isEnd = false

    // 是否循环播放
    @Json(ignore = true)
    val isLoop = loopFlag == "1"

    // 延迟时间（秒），由毫秒换算
    @Json(ignore = true)
    val delay = (delayTime ?: 0) / 1000.0f
}
