/*
 * A name and a mutable UnLockVoiceInfo list, both nullable; neither property can be reassigned.
 */
package com.evbero.live.pkg.accompany.entity

data class LeisureAccompanyVoiceInfo(
        val name: String?,
        val accompanyVoiceList: MutableList<UnLockVoiceInfo>?,
)
