/*
 * Reports an error caught from the upload flow: prints and logs it, then passes the mapped
 * exception to the shared handler.
 */
package com.evbero.mine.pkg.accountsafe

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

fun accountSafeCatch(it: Throwable) {
    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$it")
    val handleException = ExceptionHandle.handleException(it)
    handleException.commonHandleException()

}
