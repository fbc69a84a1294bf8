/*
 * Logs a flow error, converts it with ExceptionHandle and hands the result to
 * commonHandleException, matching the catch steps of the subscribe functions.
 */
package com.garrevan.mall.pkg.aftersales

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

internal fun orderDetailOnError(it: Throwable) {
    it.printStackTrace()
    LogUtils.e(""">>>>>>> Flow error : 
$it""")
    val appException = ExceptionHandle.handleException(it)
    commonHandleException(appException)
}
