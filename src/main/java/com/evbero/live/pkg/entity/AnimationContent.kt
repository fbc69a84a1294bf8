/*
 * Holds one animation entry's values as an immutable data class; every field is nullable with no
 * default, so callers must pass each one, even as null.
 */
package com.evbero.live.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class AnimationContent(
    val audioResourceCycleFlag: String?,
    val audioResourceInfo: CommonImageResource?,
    val childSortNumber: Int?,
    val duration: Int?,
    val groupId: Long?,
    val hasRepeatFlag: String?,
    val hasTalkFlag: String?,
    val id: Long?,
    val liveEventId: Long?,
    val motionCycleFlag: String?,
    val skinMotionResourceInfo: SkinMotionResourceInfo?
)
