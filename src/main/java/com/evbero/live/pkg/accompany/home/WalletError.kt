/*
 * Prints and logs a flow failure, then converts it through ExceptionHandle for the shared error
 * handling.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

fun handleWalletError(it: Throwable) {
    //异常了
    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$it")
    commonHandleException(ExceptionHandle.handleException(it))
}
