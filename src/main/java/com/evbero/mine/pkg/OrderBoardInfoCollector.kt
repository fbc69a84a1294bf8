/*
 * Stores each emitted order board entity in the view model, first in its observable field and then
 * in its live data. Any exception from either store is printed and passed to the shared handler.
 */
package com.evbero.mine.pkg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal class OrderBoardInfoCollector(private val mineViewModel: MineViewModel) :
    FlowCollector<OrderBoardInfoEntity> {
    override suspend fun emit(value: OrderBoardInfoEntity) {
        try {
            val data = value
            mineViewModel.orderBoardObf.set(data)
            mineViewModel.orderBoardLiveData.value = data
        } catch (e: Exception) {
            e.printStackTrace()
            val exceptionHandle = ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
