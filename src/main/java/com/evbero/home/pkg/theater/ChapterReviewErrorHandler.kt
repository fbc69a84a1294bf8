/*
 * Handles an error caught in the chapter-review flow: logs it, converts it through ExceptionHandle
 * and hands the result to commonHandleException, leaving view-model state untouched.
 */
package com.evbero.home.pkg.theater

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

class ChapterReviewErrorHandler {

    suspend fun handle(e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val apiException = ExceptionHandle.handleException(e)
        commonHandleException(apiException)
    }
}
