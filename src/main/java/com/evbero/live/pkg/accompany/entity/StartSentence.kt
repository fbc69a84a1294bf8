/*
 * Nullable text, duration and sound resource with no defaults, so each must be passed explicitly.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo

data class StartSentence(
    var content: String?,
    var duration: Int?,
    var voiceResourceInfo: SyncSoundResourceInfo?
)
