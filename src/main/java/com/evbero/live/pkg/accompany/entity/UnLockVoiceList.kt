package com.evbero.live.pkg.accompany.entity

/**
 * 未解锁数组
 */
data class UnLockVoiceList(
    val baseAccompanyScene: BaseAccompanyVoiceInfo,
    val leisureAccompanyScene: LeisureAccompanyVoiceInfo
)
