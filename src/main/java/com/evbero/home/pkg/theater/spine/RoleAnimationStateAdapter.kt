/*
 * A Spine listener that tells the view model a role animation ended, then detaches itself so loops
 * report only once.
 */
package com.evbero.home.pkg.theater.spine

import com.esotericsoftware.spine.AnimationState

class RoleAnimationStateAdapter(private val activity: TheaterSpineActivity) : AnimationState.AnimationStateAdapter() {
    override fun complete(entry: AnimationState.TrackEntry?) {
        super.complete(entry)
        activity.mViewModel.playRoleSpineCompletion()
        entry?.listener = null
    }
}
