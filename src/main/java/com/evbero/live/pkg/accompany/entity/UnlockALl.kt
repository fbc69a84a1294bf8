/*
 * Carries an unlock-all message and its flag, both nullable and mutable.
 */
package com.evbero.live.pkg.accompany.entity

data class UnlockALl(
    var unlockAllContent:String?,
    var unlockAllFlag:Boolean?,
)
