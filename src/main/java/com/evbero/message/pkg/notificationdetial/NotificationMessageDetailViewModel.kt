/*
 * Loads one notification's detail off the main thread and publishes it into an observable field
 * the detail screen's binding reads; failures are logged and passed to the shared exception
 * handler.
 */
package com.evbero.message.pkg.notificationdetial

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.message.pkg.entity.NotificationContent
import com.evbero.message.pkg.repository.NotificationMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class NotificationMessageDetailViewModel : BaseViewModel() {
    /**
     * Built on first use, so the repository exists only once a detail is requested.
     */
    private val notificationMessageRepository by lazy {
        NotificationMessageRepository()
    }

    val notificationContentObf = ObservableField<NotificationContent>()

    /**
     * 获取通知消息详情
     */
    fun getMessageNoticeDetail(id: String) {
        viewModelScope.launch {
            notificationMessageRepository.getMessageNoticeDetail(id)
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it).commonHandleException()
                }
                .collect {
                    try {
                        // Setting the field notifies bound views of the new content.
                        notificationContentObf.set(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }
}
