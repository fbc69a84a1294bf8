/*
 * Takes each wallet value, stores it in the view model's wall field, then passes it to the
 * callback. Any exception from the cast, the store or the callback is printed and sent to the
 * shared handler instead of propagating.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.export.WalletEntry

import kotlinx.coroutines.flow.FlowCollector

class GetwallFlowCollector<T>(
    private val accompanyModel: AccompanyHomeViewModel,
    private val next: (WalletEntry) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            (value as WalletEntry).let {
                accompanyModel.wall = it
                next(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
