/*
 * Immutable record of one event's behavior: sound, image and scene resources, cycle, duration and
 * text-box settings, and its behavior groups.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.AnimaResourceInfo
import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo

/**
 * Every property is nullable, so each reader must handle an absent value.
 */
data class EventBehaviorInfo(
    val accompanySceneId: String?,
    val animationCycleType: Int?,
    val bgSoundCycleFlag: String?,
    val bgSoundResourceInfo: SyncSoundResourceInfo?,
    val defaultImageResourceInfo: DefaultImageResInfo?,
    val defaultSceneResourceInfo: AnimaResourceInfo?,
    val id: String?,
    val eventDuration: Int?,
    val name: String?,
    val textBoxLocationType: Int?,
    val behaviorGroupList: List<BeHaviorGroupInfo>?
)
