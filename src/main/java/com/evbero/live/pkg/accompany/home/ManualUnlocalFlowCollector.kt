/*
 * Takes each manual unlock value. When its unlockFlag is true, it shows unlockContent as a toast
 * if that is present and then calls the callback. A null value or a false flag does nothing.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes

import kotlinx.coroutines.flow.FlowCollector

class ManualUnlocalFlowCollector<T>(private val next: () -> Unit) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            (value as UnlockRes?)?.let {
                if (it.unlockFlag) {
                    it.unlockContent?.showToast()
                    // next is called even when unlockContent is null and no toast is shown.
                    next()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
