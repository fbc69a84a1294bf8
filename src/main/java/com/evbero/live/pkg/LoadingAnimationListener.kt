/*
 * Listens to a Spine animation state and asks the activity to move and start the spine view
 * whenever a track entry completes.
 */
package com.evbero.live.pkg

import com.esotericsoftware.spine.AnimationState
import com.evbero.live.pkg.databinding.ActivityLiveBinding

class LoadingAnimationListener(
    private val activity: LiveActivity,
    private val binding: ActivityLiveBinding
) :
    AnimationState.AnimationStateAdapter() {
    override fun complete(entry: AnimationState.TrackEntry) {
        activity.moveSpineViewAndStart(binding)
    }
}
