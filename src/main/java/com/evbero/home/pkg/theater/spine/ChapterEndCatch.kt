/*
 * Error branch of the chapter-end flow: it logs the throwable, converts it with ExceptionHandle
 * and passes the result to commonHandleException, emitting nothing downstream.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ApiResponse<ChapterCompleteEntity>>.chapterEndCatch(
	e: Throwable,
	spineViewModel: TheaterSpineViewModel
) {
	e.printStackTrace()
	LogUtils.e(">>>>>>> Flow error : \n" + e)
	val exception = ExceptionHandle.handleException(e)
	// The flag is cleared before the shared handler runs.
	spineViewModel.isChapterEnd = false
	commonHandleException(exception)
}
