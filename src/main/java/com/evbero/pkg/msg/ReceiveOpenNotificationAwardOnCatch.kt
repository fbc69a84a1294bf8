/*
 * An error step for a flow's catch: it prints and logs the throwable, then passes on the converted
 * exception.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

val receiveOpenNotificationAwardOnCatch: (Throwable) -> Unit = { e ->
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e).commonHandleException()
}
