/*
 * Reports a caught flow error by printing its stack trace, logging it, then passing it to
 * ExceptionHandle.
 */
package com.evbero.main.exprot

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

inline fun FlowCollector<Pair<Int, Int>>.logErrorOnCatch(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e)
}
