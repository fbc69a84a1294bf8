/*
 * Copies each emitted UserVipInfo's VIP flag into MessageViewModel.isVip and sends failures to the
 * shared handler.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.callback.UserVipInfo

import kotlinx.coroutines.flow.FlowCollector

/**
 * vip 状态
 */
class VipInfoEmitter(
    private val messageViewModel: MessageViewModel
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // A non-null value of another type throws here and is caught below; a null value
            // leaves isVip unchanged.
            value as UserVipInfo?
            value?.let {
                messageViewModel.isVip = it.userVipFlag ?: false
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).commonHandleException()
        }
    }
}
