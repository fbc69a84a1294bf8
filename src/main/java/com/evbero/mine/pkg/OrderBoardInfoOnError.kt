/*
 * Prints and logs an upstream error of the order board flow, converts it with ExceptionHandle and
 * passes the result to the common handler; nothing is re-emitted.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OrderBoardInfoEntity>.orderBoardInfoOnError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    val exceptionHandle = ExceptionHandle.handleException(e)
    commonHandleException(exceptionHandle)
}
