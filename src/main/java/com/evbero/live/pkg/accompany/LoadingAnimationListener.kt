/*
 * Spine animation listener that, whenever a track entry completes, passes the binding to the
 * activity's moveSpineViewAndStart, once per completion event.
 */
package com.evbero.live.pkg.accompany

import com.esotericsoftware.spine.AnimationState
import com.evbero.live.pkg.databinding.ActivityAccompanySpinerBinding

class LoadingAnimationListener(
    private val activity: AccompanySpinerActivity,
    private val binding: ActivityAccompanySpinerBinding
) : AnimationState.AnimationStateAdapter() {
    override fun complete(entry: AnimationState.TrackEntry) {
        activity.moveSpineViewAndStart(binding)
    }
}
