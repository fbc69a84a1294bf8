/*
 * Handles a failed list-loading flow. It logs the throwable and converts it with ExceptionHandle.
 * It then sets the view model's status to ERROR during a refresh, or to LIST_LOAD_MORE_ERROR
 * otherwise.
 */
package com.evbero.common.ext.flow

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：处理flow error的Action
 *
 */
internal class HandleListError(
    private val viewModel: BaseListViewModel<*>,
    private val onError: (Throwable) -> Boolean
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")

        val exception = ExceptionHandle.handleException(e)
        viewModel.viewStatus.value =
            if (viewModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
        // Shared handling runs only when onError returns true, so a caller can take over the error
        // by returning false.
        if (onError(exception))
            commonHandleException(exception)
    }
}
