/*
 * Progress callback that first runs and clears any pending one-shot callback, then records each
 * reported download progress on the view model.
 */
package com.evbero.live.pkg

import kotlin.jvm.internal.Ref

private class LiveDebugProgressCallback(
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
