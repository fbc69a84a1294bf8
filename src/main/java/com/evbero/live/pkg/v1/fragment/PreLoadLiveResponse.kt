package com.evbero.live.pkg.v1.fragment

import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.entity.LiveEventListEntity

/**
 * Stores the offset between the server time of the response and the local clock.
 */
internal fun LiveFragViewModel.preLoadLiveResponse(response: ApiResponse<LiveEventListEntity>) {
    val timeValue = (response.time)
    // A null time leaves the previous offset unchanged.
    if (timeValue != null) {
        // Server minus local, in milliseconds: server 10_000 and local 9_400 give 600.
        serviceTimeOffset = timeValue - System.currentTimeMillis()
    }
}
