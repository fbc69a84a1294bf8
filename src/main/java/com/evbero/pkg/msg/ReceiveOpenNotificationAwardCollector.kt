/*
 * A flow collector that shows a success message only when a collected value is the Boolean true.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

class ReceiveOpenNotificationAwardCollector(private val viewModel: MessageViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            // A null or false value shows nothing; a non-Boolean value throws ClassCastException,
            // which is handled below.
            if (value as Boolean? == true) {
                viewModel.showMessage("通知开通奖励领取成功")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
