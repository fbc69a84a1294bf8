package com.evbero.common.ext.flow

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

internal inline fun handleFlowError(e: Throwable, viewModel: BaseListViewModel, onError: (Throwable) -> Boolean) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n" + e)
    val appException = ExceptionHandle.handleException(e)
    // Refresh failures mark the whole list ERROR; paging failures only load-more.
    viewModel.viewStatus.value = if (viewModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
    // onError gets the converted exception; false skips only the common handling.
    if (onError(appException)) commonHandleException(appException)
}
