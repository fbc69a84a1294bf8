/*
 * Unwraps each emitted response's data and passes it to MessageViewModel.initPage, catching any
 * failure so it stays inside this collector.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

class AvatarInfoCollector2(private val messageViewModel: MessageViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // A non-ApiResponse value or data of another type throws ClassCastException into the
            // catch below, while a null value or null data skips initPage.
            val entry = (value as ApiResponse<*>?)?.data as AvatarInfoEntry?
            if (entry != null) {
                //avatar数据传递给消息界面的viewModel
                messageViewModel.initPage(entry)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // 处理异常
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
