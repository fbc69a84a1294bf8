/*
 * Error branch of the chapter-review flow: it logs the throwable, converts it with ExceptionHandle
 * and passes that to commonHandleException, emitting nothing and changing no view-model state.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<ChapterReviewEntity>>.chapterReviewCatch(
	e: Throwable
) {
	e.printStackTrace()
	LogUtils.e(">>>>>>> Flow error : \n" + e)
	val exception = ExceptionHandle.handleException(e)
	commonHandleException(exception)
}
