package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class TheaterSpineSubscribeAction(
    private val flowOn: CoroutineContext?,
    private val source: Flow<SpineStoryChapterDetailEntity?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: TheaterSpineViewModel,
    private val lId: Long
) {
    /**
     * Invokes the subscribed flow with the given flowOn coroutine context.
     * If flowOn is provided, the source flow is flowed on the specified context.
     * The flow is started with the provided showLoading flag and viewModel.
     * If any exception occurs during the flow execution, it is caught and handled by the TheaterSpineFlowErrorHandler.
     * The flow completes with the provided showLoading flag and viewModel.
     * Finally, the flow is collected using the TheaterSpineFlowCollector with the provided owner.
     */
    suspend operator fun invoke() {
        // flowOn shifts only the source; the operators below and the collector stay in the
        // caller's context.
        val flow = flowOn?.let { source.flowOn(it) } ?: source
        // Order matters. catch covers the source and onStart but not the collector. onCompletion
        // sits below catch, so it still runs after a handled error.
        flow
            .onStart { TheaterSpineFlowStart(showLoading, viewModel).invoke(this) }
            .catch<SpineStoryChapterDetailEntity?> { TheaterSpineFlowErrorHandler(owner).invoke(this, it) }
            .onCompletion { TheaterSpineFlowCompletion(showLoading, viewModel).invoke(this, it) }
            .collect(TheaterSpineFlowCollector(owner, lId))
    }
}
