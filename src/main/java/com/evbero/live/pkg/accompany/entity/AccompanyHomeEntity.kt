/*
 * Groups nullable text, count and flag values; all but three fields default to null, so callers
 * can leave them out.
 */
package com.evbero.live.pkg.accompany.entity

/**
 * percentage, segmentNumber and homeSentence have no default, so every constructor call must pass
 * them, even as null.
 */
data class AccompanyHomeEntity(
    val accompanyDayNumber: Int?=null,
    val avatarDurationSentence: String?=null,
    val avatarId: String?=null,
    val avatarName: String?=null,
    val avatarSceneSentence: String?=null,
    val fetterNumber: Int?=null,
    val hasMeetOpenAccompany: Boolean?=null,
    val hasOpenAccompany: Boolean?=null,
    val percentage: Int?,
    val segmentNumber: Int?,
    val unlockAccompanyContent: String?=null,
    val homeSentence: HomeSentence?,
)
