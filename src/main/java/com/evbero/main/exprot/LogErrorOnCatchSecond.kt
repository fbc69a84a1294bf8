/*
 * Handles a flow error in three steps: print the stack trace, write an error log, then call
 * ExceptionHandle.
 */
package com.evbero.main.exprot

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

inline fun FlowCollector<Pair<Int, Int>>.logErrorOnCatchSecond(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e)
}
