/*
 * Progress callback that runs and clears a pending one-shot callback on first use, then stores
 * every reported progress on the view model.
 */
package com.evbero.live.pkg

import kotlin.jvm.internal.Ref

private class LiveGroupProgressCallback(
    private val call: Ref.ObjectRef<(() -> Unit)?>,
    private val liveViewModel: LiveViewModel
) : (Float) -> Unit {

    override fun invoke(progress: Float) {
        if (call.element != null) {
            call.element?.invoke()
            call.element = null
        }
        liveViewModel.downloadProgress = progress
    }
}
