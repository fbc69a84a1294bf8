/*
 * Presents a flow of raw paged chapter responses as a flow of Paged chapters, converting each
 * value only while the flow is being collected.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.common.network.entity.Paged
import com.evbero.home.pkg.entity.story.spine.ChapterChoosePagedEntity
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class LoadPagedFlow(
    private val upstream: Flow<ChapterChoosePagedEntity?>,
) : Flow<Paged<StoryChapterEntityV2>> {

    override suspend fun collect(collector: FlowCollector<Paged<StoryChapterEntityV2>>) {
        // Nothing is read from upstream until collect is called, and LoadPagedCollector converts
        // each item before passing it on.
        upstream.collect(LoadPagedCollector(collector))
    }
}
