/*
 * Unpacks each response of the avatar flow into an AvatarInfoEntry and passes it to
 * MessageViewModel; errors thrown inside emit stay here and never reach the flow.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集最终结果
 */
class AvatarInfoCollector(private val model: MessageViewModel) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            // A null value or null data gives a null bean and nothing happens; any other type
            // throws ClassCastException into the catch below.
            val bean = (value as ApiResponse<*>?)?.data as AvatarInfoEntry?
            if (bean != null) {
                model.avatarBg.set(bean.userSetImageResource?.screenImageResource?.resourceUrl)
                //avatar数据传递给消息界面的viewModel
                model.initPage(bean)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException(false)
        }
    }
}
