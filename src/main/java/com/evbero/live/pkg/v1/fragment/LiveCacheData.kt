/*
 * Bundles an event list entity and its animation contents with mutable timing and index fields.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.live.pkg.entity.LiveEventAnimationContent
import com.evbero.live.pkg.entity.LiveEventListEntity

/**
 * The last three fields are var so they can change in place; pauseTime defaults to null.
 */
data class LiveCacheData(
    val liveEventListEntity: LiveEventListEntity,
    val liveList: List<LiveEventAnimationContent>,
    var startTime: Long,
    var curIndex: Int = 0,
    var pauseTime:Long? = null
)
