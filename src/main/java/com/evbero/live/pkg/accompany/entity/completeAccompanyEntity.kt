/*
 * Mutable completion result holder; hasReward alone is non-nullable, so every construction must
 * supply it.
 */
package com.evbero.live.pkg.accompany.entity

data class completeAccompanyEntity(
        var accompanyUnlockProgress: String?,
        var completeContent: String?,
        var hasReward: Boolean ,
        var endSentence: com.evbero.live.pkg.accompany.entity.EndSentence?,
        var avatarId: String?
)
