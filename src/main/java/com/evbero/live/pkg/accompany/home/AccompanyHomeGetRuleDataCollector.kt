/*
 * Receives each home response from a flow collection and puts its entity into the view model's
 * homeinfoLive. Any exception raised while doing so is printed and passed to the common exception
 * handler rather than thrown back into the flow.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity
import kotlinx.coroutines.flow.FlowCollector

class AccompanyHomeGetRuleDataCollector(
    private val viewModel: AccompanyHomeViewModel
) : FlowCollector<ApiResponse<AccompanyHomeEntity>> {
    override suspend fun emit(value: ApiResponse<AccompanyHomeEntity>) {
        try {
            // The entity carried by each emitted response is handed on
            value.data?.let {
                // A response whose data is null leaves the previous value in place.
                viewModel.homeinfoLive.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }

    }

}
