/*
 * Loads paged notification messages of one fixed type into a list view model and marks single
 * notices as read. load asks the repository for a page, trims each response to records and total,
 * runs the flow on the IO dispatcher inside viewModelScope and passes the result to complete from
 * the base class. page, pageSize, isRefresh and viewStatus come from BaseListViewModel.
 * showLoading is fixed to false in both methods, so no loading dialog is ever posted.
 */
package com.evbero.message.pkg.tradinginformation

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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TradingInnovationViewModel : BaseListViewModel<NotificationContent>() {
    private val notificationMessageRepository by lazy { NotificationMessageRepository() }

    /**
     * Sent with every page request to choose which messages the repository returns.
     */
    private val type = 2

    override fun load() {
        val showLoading = false
        // Keep only records and total of the page
        val pagedFlow = notificationMessageRepository.getMessageNoticePage(page, pageSize, type).map {
            // A null response still yields Paged(null, null), which is handed to complete.
            Paged(it?.records, it?.total)
        }
        viewModelScope.launch {
            pagedFlow.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    // Refresh failures and load-more failures get distinct list statuses, chosen
                    // by isRefresh.
                    viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                    commonHandleException(appException)
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect { paged ->
                    try {
                        // The upstream catch does not cover this block, so exceptions thrown by
                        // complete are caught here and get the same status handling.
                        complete(paged?.records, paged?.total, paged?.size)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        viewStatus.value = if (isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     * Result is discarded, and errors are only logged and passed to ExceptionHandle; viewStatus is
     * not changed.
     */
    fun messageNoticeRead(id: String) {
        val showLoading = false
        val readFlow = notificationMessageRepository.messageNoticeRead(id)
        viewModelScope.launch {
            readFlow.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    ExceptionHandle.handleException(e)
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect { }
        }
    }
}
