/*
 * Builds a callback that queues a list of animation actions onto a background Spine object. If
 * that object is already looping the first action's animation, the loop keeps running and later
 * actions are appended after its elapsed track time. Otherwise the first action replaces track 0
 * when tracks exist. Actions marked isEnd get the activity's background adapter, so the view model
 * hears when the sequence finishes.
 */
package com.evbero.home.pkg.theater.spine

import com.esotericsoftware.spine.AnimationState
import com.evbero.home.pkg.entity.story.spine.SpineAnimationAction
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.addAnimation
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.base.setSkin

class BgSpineQueueAction(
    private val curBgSpine: SpineData?,
    private val animations: MutableList<SpineAnimationAction>,
    private val first: SpineAnimationAction,
    private val activity: TheaterSpineActivity
) : (SpineData?) -> Unit {
    override fun invoke(data: SpineData?) {
        var trackTime: Float? = null
        // A looping current animation matching the first action keeps playing instead of being replaced
        val replace: Boolean = if (data == curBgSpine && curBgSpine?.state?.getCurrent(0)?.let {
                it.animation?.name == first.motionKey && it.loop
            } == true && run {
                // Drop queued follow-ups so only this call's actions come after the loop.
                if (curBgSpine!!.state.getCurrent(0)!!.next != null) {
                    curBgSpine.state.clearNext(curBgSpine.state.getCurrent(0))
                }
                trackTime = curBgSpine.state.getCurrent(0)!!.trackTime
                if (first.isEnd) {
                    curBgSpine.state.getCurrent(0)!!.listener = activity.bgAnimationStateAdapter
                }
                true
            }
        ) {
            // The first action is already playing, so it is not queued again and replace stays
            // false.
            animations.remove(first)
            false
        } else {
            data?.state?.tracks?.isEmpty() == false
        }
        data.setSkin(first.skinKey)
        animations.forEachIndexed { index, it ->
            var t: AnimationState.TrackEntry? = null
            if (replace && index == 0) {
                t = data.setAnimation(it.motionKey, it.isLoop)
                // When isReplace is set, the mix duration is zeroed once so the new animation cuts
                // in without crossfading.
                if (data != null && data.isReplace == true) {
                    data.isReplace = false
                    if (t != null && t.mixDuration > 0f) {
                        t.mixDuration = 0f
                    }
                }
            } else {
                t = data.addAnimation(
                    it.motionKey,
                    it.isLoop, if (it.delay > 0 && trackTime != null) {
                        // Positive delays are offset by the loop's track time, e.g. trackTime 3.5
                        // and delay 1 gives 4.5.
                        trackTime!! + it.delay
                    } else {
                        it.delay
                    }
                )
            }

            if (it.isEnd) {
                if (t != null) {
                    t.listener = activity.bgAnimationStateAdapter
                    t ?: run {
                        activity.mViewModel.playBgSpineCompletion()
                    }
                } else {
                    // No entry was returned, so completion is reported at once.
                    activity.mViewModel.playBgSpineCompletion()
                }
                it.isEnd = false
            }
        }
    }
}
