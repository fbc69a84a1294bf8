/*
 * Immutable holder whose fields are all nullable, so readers must handle absent values.
 */
package com.evbero.live.pkg.entity

data class LiveEventTalkBgContent(
    val duration: Int?,
    val id: Long?,
    val liveEventId: Long?,
    val motionCycleFlag: String?,
    val skinMotionResourceInfo: SkinMotionResourceInfo?,
)
