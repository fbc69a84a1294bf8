/*
 * Handles each unlock response: when its data reports the unlock flag, it shows the unlock message
 * as a toast and runs the next callback.
 */
package com.evbero.live.pkg.accompany

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes
import kotlinx.coroutines.flow.FlowCollector

internal class UnlockCollector(
    private val next: ()->Unit,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // A null response or null data skips the unlock; a wrong type throws
            // ClassCastException, which is caught below.
            val res = (value as ApiResponse<*>?)?.data as UnlockRes?
            if (res?.unlockFlag == true) {
                res.unlockContent?.showToast()
                next()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).commonHandleException()
        }
    }
}
