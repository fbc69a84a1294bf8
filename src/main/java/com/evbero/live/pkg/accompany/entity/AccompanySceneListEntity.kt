/*
 * Wraps a nullable list of AccompanySceneListInfo, which is null when omitted.
 */
package com.evbero.live.pkg.accompany.entity

data class AccompanySceneListEntity(
    val accompanySceneList: List<AccompanySceneListInfo>?=null
)
