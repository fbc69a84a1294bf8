/*
 * Handles the Boolean result of the sign sugar flow: only true shows the fixed message via the
 * view model and sets suguareGetSuccess to true. False changes nothing, and exceptions are printed
 * and passed to the shared handler.
 */
package com.evbero.mine.pkg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

internal class SignSugarCollector(private val mineViewModel: MineViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        try {
            val data = value
            if (data == true) {
                mineViewModel.showMessage("签到领取星源成功")
                mineViewModel.suguareGetSuccess.value = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val exceptionHandle = ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
