/*
 * Casts each collected value to ChapterReviewEntity and sets it on chapterReview; a value of any
 * other type throws ClassCastException, which is logged and reported, so emit still returns
 * normally and collection goes on.
 */
package com.evbero.home.pkg.theater

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import kotlinx.coroutines.flow.FlowCollector

class ChapterReviewCollector(private val viewModel: TheaterViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            (value as ChapterReviewEntity).let {
                viewModel.chapterReview.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
