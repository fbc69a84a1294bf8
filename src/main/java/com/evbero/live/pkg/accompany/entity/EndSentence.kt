/*
 * Holds a closing sentence's text, its duration and its voice audio.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo

data class EndSentence(
    val content: String?,
    val duration: Int?,
    val voiceResourceInfo: SyncSoundResourceInfo?
)
