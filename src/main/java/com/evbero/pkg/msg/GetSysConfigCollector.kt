/*
 * Applies a user system config result to the message view model: talkConsumeNumber goes to
 * talkneedEle and openPushAwardNumber to notifactionAward, each 0 when absent.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.entity.UserSystemConfigEntity
import kotlinx.coroutines.flow.FlowCollector

internal class GetSysConfigCollector(private val messageViewModel: MessageViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            value?.let {
                // A non-null value of another type throws ClassCastException, caught below; a null
                // value changes nothing.
                it as UserSystemConfigEntity
                messageViewModel.talkneedEle=it.talkConsumeNumber?:0
                messageViewModel.notifactionAward.set(it.openPushAwardNumber ?: 0)
            }

        } catch (e: Exception) {
            e.printStackTrace()
            val exception = ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
