/*
 * Casts each collected value to ChapterAwardEntity and posts it with the current chapter's
 * completion title to chapterEnd; failures are reported, not rethrown.
 */
package com.evbero.home.pkg.theater

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.ChapterAwardEntity
import kotlinx.coroutines.flow.FlowCollector

class ChapterAwardCollector(private val viewModel: TheaterViewModel) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            (value as ChapterAwardEntity).let {
                // A value of another type or a null mStoryChapterDetail throws here and falls into
                // the catch, which resets isChapterEnd.
                viewModel.chapterEnd.value = it to viewModel.mStoryChapterDetail!!.chapterCompleteTitle.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            viewModel.isChapterEnd = false
            commonHandleException(e)
        }
    }
}
