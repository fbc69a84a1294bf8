/*
 * Sends each paged result to the list view model's complete call as records, total and page size.
 * Only exceptions thrown while completing are caught here. A caught exception is converted, sets
 * the status model to ERROR during a refresh or to LIST_LOAD_MORE_ERROR otherwise, and goes to the
 * shared handling when the filter allows it.
 */
package com.evbero.common.ext.flow

import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.base.vmlist.ViewListStatus
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.Paged
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

internal class PagedCollector(
    private val statusModel: BaseListViewModel<*>,
    private val onError: (Throwable) -> Boolean,
    private val listModel: BaseListViewModel<Any>
) : FlowCollector<Paged<Any>?> {
    override suspend fun emit(value: Paged<Any>?) {
        try {
            // A null page passes null for all three values.
            listModel.complete(
                value?.records,
                value?.total,
                value?.size
            )
        } catch (e: Exception) {
            e.printStackTrace()
            val throwable = ExceptionHandle.handleException(e)
            statusModel.viewStatus.value =
                if (statusModel.isRefresh) ViewListStatus.ERROR else ViewListStatus.LIST_LOAD_MORE_ERROR
            if (onError(throwable))
                // The raw exception is passed here, not the converted one.
                e.commonHandleException()
        }
    }
}
