/*
 * Collector that applies each emitted live entity to the view model's live state, resetting
 * per-session flags and progress and sending a tracking event.
 */
package com.evbero.live.pkg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.v2.LiveEntity
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class LiveSubscribeCollector<T>(
    private val liveViewModel: LiveViewModel,
    liveViewModel1: LiveViewModel
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try {
            // A value that is not a LiveEntity fails the cast and lands in the catch; a null value
            // yields interact false and a null event list.
            with (value as LiveEntity?) {
                liveViewModel.interact = this?.liveGroupModelType == 1
                liveViewModel.eventTrackExit("N_LiveIndex","N_LiveIndex.1.2", mutableMapOf("liveGroupId" to this?.id))
                liveViewModel.postEventGroupIds.clear()
                liveViewModel.liveEnd = false
                liveViewModel.liveCommonEventList = this?.liveCommonEventList
                // Set synchronously here, unlike the postValue in the error path.
                liveViewModel.downloadProgressLiveData.value = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val throwable = ExceptionHandle.handleException(e)
            liveViewModel.downloadProgressLiveData.postValue(null)
            commonHandleException(e)
        }
    }
}
