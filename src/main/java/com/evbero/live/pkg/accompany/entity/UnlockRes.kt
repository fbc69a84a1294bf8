package com.evbero.live.pkg.accompany.entity

/**
 *解锁返回内容
 */
data class UnlockRes(
    var unlockContent: String?,
    var unlockFlag: Boolean
)
