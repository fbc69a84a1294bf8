package com.evbero.home.pkg.theater.spine

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import kotlinx.coroutines.flow.FlowCollector

class ChapterReviewCollector(
	private val spineViewModel: TheaterSpineViewModel,
) : FlowCollector<Any?> {

	/**
	 * Errors here arise downstream of catch, so they are handled locally.
	 */
	override suspend fun emit(value: Any?) {
		//请求结果
		try {
			// The value is the response wrapper; a null value or null data fails here.
			val data = (value as ApiResponse<*>).data as ChapterReviewEntity
			spineViewModel.chapterReview.value = data
		} catch (e: Exception) {
			e.printStackTrace()
            val exception = ExceptionHandle.handleException(e)
            commonHandleException(e)
		}
	}
}
