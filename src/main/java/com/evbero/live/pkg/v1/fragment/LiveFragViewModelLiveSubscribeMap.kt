/*
 * Maps each upstream event list to its animation contents. As a side effect, it recomputes
 * preloadTime from the last animation's end time, added to serviceEventStartTime, or to the device
 * clock when that is null.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.live.pkg.entity.LiveEventAnimationContent
import com.evbero.live.pkg.entity.LiveEventListEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal fun LiveFragViewModel.liveSubscribeAnimations(
    upstream: Flow<LiveEventListEntity>
): Flow<List<LiveEventAnimationContent>> {
    return upstream.map {
            val liveEvenList = eventData2Animations(it)
                val latestEvent = liveEvenList?.last()
                // Preload three minutes before the expected end of the live session
                preloadTime = (if (liveEvenList != null && latestEvent?.liveEventContentData != null
                ) {
                    val latestEventEndTime = latestEvent.liveEventContentData.liveEventContentEndTime
                    // The end time is added to the start, so it acts as an offset. Example: an end
                    // of 1,800,000 ms with a start of 1,000,000 gives 2,800,000, and subtracting
                    // 180,000 gives preloadTime 2,620,000.
                    latestEventEndTime + (serviceEventStartTime?.let { startTime -> startTime } ?: System.currentTimeMillis())
                } else {
                    // 直播一小时
                    3600000L + (serviceEventStartTime?.let { startTime -> startTime } ?: System.currentTimeMillis())
                }) - (3 * 60 * 1000)
        liveEvenList
    }
}
