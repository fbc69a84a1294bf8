/*
 * Groups a nullable list of voice entries with a pack-unlock flag, a name and whole-pack unlock
 * counts.
 */
package com.evbero.live.pkg.accompany.entity

data class BaseAccompanyVoiceInfo (
    val accompanyVoiceList: List<UnLockVoiceInfo>?,
    val packUnlockVoiceFlag: String?,
    val name: String?,
    val unlockAllConsumeNumber: Int?,
    val unlockAllDiscountNumber: Int?
)
