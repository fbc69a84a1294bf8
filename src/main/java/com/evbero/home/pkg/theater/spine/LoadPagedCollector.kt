/*
 * Converts each raw paged chapter response into a Paged value as it arrives, so a collector of
 * Paged chapters can receive them.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.common.network.entity.Paged
import com.evbero.home.pkg.entity.story.spine.ChapterChoosePagedEntity
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import kotlinx.coroutines.flow.FlowCollector

internal class LoadPagedCollector(
    private val collector: FlowCollector<Paged<StoryChapterEntityV2>>,
) : FlowCollector<ChapterChoosePagedEntity?> {
    override suspend fun emit(value: ChapterChoosePagedEntity?) {
        // A null response becomes a Paged with null records and a null total.
        collector.emit(Paged(value?.records, value?.total))
    }
}
