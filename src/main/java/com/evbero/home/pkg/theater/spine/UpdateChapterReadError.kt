/*
 * Reports a failed chapter-read update by printing and logging it, then passing it to the shared
 * exception handling.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

/**
 * 【观察】Error
 */
internal suspend fun updateChapterReadError(e: Throwable) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    ExceptionHandle.handleException(e).commonHandleException()  // 统一的异常处理
}
