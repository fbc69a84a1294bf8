/*
 * Takes each value from the electricity request flow, reads the ElectricityInfo out of the
 * response wrapper and turns its usage ratio into a whole percentage. It stores both the
 * percentage and the info on the owning MessageViewModel.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.ElectricityInfo
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetEleCollector(
    private val owner: MessageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Errors from the casts or the updates are printed and passed to both handlers but not
        // rethrown, so the collection keeps going.
        try {
            // The value is the response wrapper; a null value or null data leads to the default
            // progress below.
            val info = (value as ApiResponse<*>?)?.data as ElectricityInfo?
            val progressFloat = info?.let {
                // The 1.0f factor makes the division floating point. For example, 30 and 120 give
                // 0.25 times 100, which is 25.0.
                it.userElectricityNumber * 1.0f / it.maxElectricity * 1.0f * 100
            }

            // toInt truncates, so 25.9 becomes 25. Missing info gives 1.
            val progressInt = progressFloat?.toInt() ?: 1

            owner.electricityProgress.set(progressInt)

            owner.electricityInfo = info

        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }

}
