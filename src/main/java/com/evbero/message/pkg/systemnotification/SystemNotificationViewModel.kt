/*
 * Loads the paged list of type-1 notifications into the list state inherited from
 * BaseListViewModel, and marks single notices as read. Both requests run the repository flow on
 * the IO dispatcher inside viewModelScope. Failures are logged and passed to the shared exception
 * handlers.
 */
package com.evbero.message.pkg.systemnotification

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import com.evbero.message.pkg.entity.NotificationContent
import com.evbero.message.pkg.repository.NotificationMessageRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class SystemNotificationViewModel : BaseListViewModel<NotificationContent>() {

    // 消息通知
    private val notificationMessageRepository by lazy { NotificationMessageRepository() }

    // 通知类型
    private val type = 1

    override fun load() {
        viewModelScope.launch {
            // Requests the current page and pageSize with type 1; flowOn puts this request and the
            // map above it on IO, while collection stays in viewModelScope.
            notificationMessageRepository.getMessageNoticePage(page, pageSize, type).map {
                // A null response becomes a Paged with null records and total.
                Paged(it?.records, it?.total)
            }.flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val appException = ExceptionHandle.handleException(it)

                    // A failed refresh shows the full error state, while a failed next page shows
                    // only the load-more error.
                    viewStatus.value =
                        if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                    commonHandleException(appException)
                }.collect {
                    try {
                        // The try is needed here because the catch operator above only handles
                        // upstream errors, so a throw from complete would escape it.
                        complete(it?.records, it?.total, it?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        viewStatus.value =
                            if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     *  已读
     */
    fun messageNoticeRead(id: String) {
        viewModelScope.launch {
            notificationMessageRepository.messageNoticeRead(id)
                .flowOn(Dispatchers.IO)
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it)
                }.collect {

                }
        }
    }
}
