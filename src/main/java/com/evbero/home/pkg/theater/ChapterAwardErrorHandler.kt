/*
 * Handles an error from the chapter-award flow: logs it, converts it through ExceptionHandle,
 * clears isChapterEnd and hands the converted exception to commonHandleException.
 */
package com.evbero.home.pkg.theater

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

class ChapterAwardErrorHandler(private val viewModel: TheaterViewModel) {

    suspend fun handle(e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val apiException = ExceptionHandle.handleException(e)
        viewModel.isChapterEnd = false
        commonHandleException(apiException)
    }
}
