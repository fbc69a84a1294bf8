/*
 * Immutable voice resource value; every property defaults to null, so any subset can be passed by
 * name, and timeSegments reuses SyncSoundResourceInfo's TimeSegment type.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo

data class VoiceResourceInfo (
        val height: Int? = null,
        val id: String? = null,
        val resourceCode: String? = null,
        val resourceDuration: Int? = null,
        val resourceName: String? = null,
        val resourceSize: Int? = null,
        val resourceUrl: String? = null,
        val timeSegments: List<SyncSoundResourceInfo.TimeSegment>? = null,
        val width: Int? = null)
