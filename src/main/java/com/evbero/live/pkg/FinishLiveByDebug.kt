/*
 * Runs and clears the pending callback, then posts null to both sync sound LiveData.
 */
package com.evbero.live.pkg

import kotlin.jvm.internal.Ref

private fun LiveViewModel.finishLiveByDebug(call: Ref.ObjectRef<(() -> Unit)?>) {
    if (call.element != null) {
        call.element?.invoke()
        call.element = null
    }
    bgmSyncSound.postValue(null)
    audioSyncSound.postValue(null)
}
