/*
 * Groups the scene list with the consume and discount numbers for unlocking all of it, plus
 * packUnlockSceneFlag.
 */
package com.evbero.live.pkg.accompany.entity

data class UnLockSceneList(
    var accompanySceneList: List<UnLockSceneInfo>,
    var unlockAllConsumeNumber: Int,
    var unlockAllDiscountNumber: Int,
    var packUnlockSceneFlag: String?
)
