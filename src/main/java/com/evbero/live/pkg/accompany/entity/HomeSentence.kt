/*
 * Pairs text and a duration with an optional SyncSoundResourceInfo; all fields are nullable.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo

data class HomeSentence(
        var content: String?,
        var duration: Int?,
        var voiceResourceInfo: SyncSoundResourceInfo?,
)
