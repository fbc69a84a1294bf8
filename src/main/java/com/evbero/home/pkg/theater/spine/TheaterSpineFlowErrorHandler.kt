package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Catch step for the chapter-detail flow. It emits nothing, so after it runs the flow ends
 * normally and onCompletion gets a null cause.
 */
class TheaterSpineFlowErrorHandler(
    private val owner: TheaterSpineViewModel
) {
    /**
     * Handles exceptions that occur during the execution of a flow.
     *
     * @param collector      The flow collector of the failed flow.
     * @param e              The throwable representing the error that occurred.
     * @return               Unit.
     */
    suspend operator fun invoke(
        collector: FlowCollector<SpineStoryChapterDetailEntity>,
        e: Throwable
    ) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val handledException = ExceptionHandle.handleException(e)
        // Clears progress before the shared handler reacts, as the collector's own catch also
        // does.
        owner.progressLiveData.value = null
        commonHandleException(handledException)
    }
}
