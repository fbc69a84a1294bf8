/*
 * Passes each emitted value to action and catches any Exception it throws, so the exception does
 * not propagate upstream. The list status is then set the same way HandleListError sets it, by the
 * view model's isRefresh flag.
 */
package com.evbero.common.ext.flow

import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：加载后成功的结果的Action
 *
 */
internal class PagedActionCollector<T>(
    private val action: (T) -> Unit,
    private val viewModel: BaseListViewModel<*>,
    private val onError: (Throwable) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        try {
            action(value)
        } catch (e: Exception) {
            e.printStackTrace()
            val exception = ExceptionHandle.handleException(e)
            viewModel.viewStatus.value =
                if (viewModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
            // The shared handler runs only when onError returns true.
            if (onError(exception))
                commonHandleException(e)
        }
    }

}
