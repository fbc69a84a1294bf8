/*
 * Prints and logs a voice-list flow failure, then hands it to the shared exception handler.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

fun handleVoiceListError(it: Throwable) { //异常了
    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$it")
    commonHandleException(ExceptionHandle.handleException(it))
}
