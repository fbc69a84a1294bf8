/*
 * Collects each chapter-detail value: it clears the progress LiveData, records an exit event for
 * chapter lId, starts the story chapter at the user's last read segment and stage, then records a
 * click event with the owner's current chapter and segment ids.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineFlowCollector(
    private val owner: TheaterSpineViewModel,
    private val lId: Long
) : FlowCollector<SpineStoryChapterDetailEntity?> {

    override suspend fun emit(value: SpineStoryChapterDetailEntity?) {
        try {
            owner.progressLiveData.value = null
            owner.eventTrackExit(
                "N_Plot", "N_Plot.1.1",
                mutableMapOf(Pair("chapterId", lId))
            )
            // A null value passes null for both the segment id and the stage id.
            owner.startStoryChapter(value?.userReadSegmentId, value?.userReadSegmentStageId)
            owner.eventTrackClick(
                "N_Plot", "N_Plot.1.2",
                mutableMapOf(
                    Pair("chapterId", owner.mStoryChapterId),
                    Pair("stageId", owner.curChapterSegment?.id)
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            // Cleared again so that progress is left null even when the failure came after the
            // first clear.
            owner.progressLiveData.value = null
            commonHandleException(e)
        }
    }
}
