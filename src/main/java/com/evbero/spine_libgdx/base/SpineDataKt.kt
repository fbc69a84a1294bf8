/*
 * Null-tolerant extension functions that drive a SpineData's skeleton and animation state. Each
 * one returns without acting when the receiver is null or the name is null or empty. Each also
 * catches and prints any exception instead of throwing, so setAnimation and addAnimation return
 * null on failure.
 */
@file:JvmName("SpineDataKt")

package com.evbero.spine_libgdx.base

import com.esotericsoftware.spine.AnimationState
import com.evbero.common.asm.timelog.TimeLog

fun SpineData?.setSkin(skin: String?, isInit: Boolean = false) {
    if (this == null) return
    if (skin.isNullOrEmpty()) return
    // Skips the work if this skin is already active, so slots are not reset for nothing.
    if (this.skeleton.skin?.name == skin) return
    try {
        this.skeleton.setSkin(skin)
        // Outside init, slots are reset to the new skin's setup pose and the current animation
        // state is re-applied, so the change shows at once.
        if (!isInit) {
            this.skeleton.setSlotsToSetupPose()
            this.state.apply(this.skeleton)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun SpineData?.setAnimation(
    animation: String?,
    loop: Boolean = false,
    trackIndex: Int = 0,
): AnimationState.TrackEntry? {
    if (this == null) return null
    if (animation.isNullOrEmpty()) {
        return null
    }
    return try {
        // Replaces whatever is playing on the track; use addAnimation to queue after it instead.
        this.state.setAnimation(
            trackIndex,
            animation, loop
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

@TimeLog
fun SpineData?.addAnimation(
    animation: String?,
    loop: Boolean = false,
    delay: Float = 0F,
    trackIndex: Int = 0,
): AnimationState.TrackEntry? {
    if (this == null) return null
    if (animation.isNullOrEmpty()) {
        return null
    }
    return try {
        // Queues after the track's current entry; delay is passed through to the library
        // unchanged.
        this.state.addAnimation(
            trackIndex,
            animation,
            loop, delay
        )
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

fun SpineData?.clearTrack(trackIndex: Int? = null) {
    try {
        // A null index clears every track; a given index clears only that one.
        if (trackIndex != null) this?.state?.clearTrack(trackIndex) else this?.state?.clearTracks()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
