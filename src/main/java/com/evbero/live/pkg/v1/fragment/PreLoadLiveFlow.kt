/*
 * Wraps a flow of live event lists: on collection, each list becomes animation contents via the
 * view model, a preload time is stored there, then the contents are emitted downstream.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.live.pkg.entity.LiveEventAnimationContent
import com.evbero.live.pkg.entity.LiveEventListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PreLoadLiveFlow(private val liveList: Flow<LiveEventListEntity>, private val liveViewModel: LiveFragViewModel) : Flow<List<LiveEventAnimationContent>?>{

    override suspend fun collect(collector: FlowCollector<List<LiveEventAnimationContent>?>) {
        liveList.collect(object :FlowCollector<LiveEventListEntity>{
            override suspend fun emit(value: LiveEventListEntity) {
                val mLiveAnimations = liveViewModel.eventData2Animations(value)
                var time: Long = 0
                // End time is the last animation's end offset added to serviceEventStartTime, or
                // to the current time when that is null; for example 1_000_000 + 600_000 gives
                // 1_600_000.
                mLiveAnimations?.lastOrNull()?.liveEventContentData?.let { it ->
                    val it_time = it.liveEventContentEndTime
                    time = liveViewModel.serviceEventStartTime?.let {
                            _it ->
                        return@let _it + it_time
                    }?:run {
                        System.currentTimeMillis() + it_time
                    }

                }?:run {
                    // 默认时间按1小时计算
                    time = liveViewModel.serviceEventStartTime?.let {
                            _it ->
                        return@let _it + 3600000
                    }?:run {
                        System.currentTimeMillis() + 3600000
                    }
                }
                // Preload is set three minutes (180_000 ms) before the end, so 1_600_000 becomes
                // 1_420_000, and it is stored before the emit.
                liveViewModel.preloadTime = time - 3 * 60 * 1000
                collector.emit(mLiveAnimations)
            }

        })
    }
}
