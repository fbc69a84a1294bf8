/*
 * Mutable holder pairing a nullable voice list with unlock-all counts, a pack flag, a name and a
 * scene day count.
 */
package com.evbero.live.pkg.accompany.entity

data class LockVoiceEntity(
   var accompanyVoiceList: List<VoiceEntityInfo>?,
   var unlockAllConsumeNumber: Int?,
   var packUnlockVoiceFlag: String?,
   var unlockAllDiscountNumber: Int?,
   var name: String?,
   var leisureSceneFlag: Boolean?,
   var sceneDayNumber: Int?
)
