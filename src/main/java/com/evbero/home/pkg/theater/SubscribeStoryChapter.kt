/*
 * Collects a source flow of chapter details. Each item is stored on the theater, then the chapter
 * is started from the segment it names. When a context is given, only the upstream runs on it.
 * When showLoading is set, a loading dialog is shown on start and dismissed when the flow ends.
 * Upstream errors go to the shared exception handlers.
 */
package com.evbero.home.pkg.theater

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.StoryChapterDetailEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeStoryChapter(
    context: CoroutineContext?,
    source: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    theater: TheaterViewModel
) {
    val flow = if (context != null) source.flowOn(context) else source
    flow.onStart {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch { e ->
        val appException = ExceptionHandle.handleException(e)
        commonHandleException(appException)
    }.onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }.collect { data ->
        try {
            // A null item passes this nullable cast and is stored as null. Any other type throws
            // here.
            val storyChapterDetail = data as StoryChapterDetailEntity?
            theater.mStoryChapterDetail = storyChapterDetail
            // The detail is stored first, so the theater already holds it when this call runs.
            theater.startStoryChapter(storyChapterDetail?.userReadSegmentId)
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
