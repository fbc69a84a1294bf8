/*
 * Records the server-minus-device clock offset; a null response time leaves the previous offset
 * unchanged.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.entity.LiveEventListEntity

internal fun LiveFragViewModel.handleServiceTime(response: ApiResponse<LiveEventListEntity>) {
    response.time?.apply {
        serviceTimeOffset = this - System.currentTimeMillis()
    }
}
