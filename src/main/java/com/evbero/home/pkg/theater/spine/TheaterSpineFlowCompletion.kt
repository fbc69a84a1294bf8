package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineFlowCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * Invokes the completion flow by dismissing the loading dialog if showLoading is true.
     *
     * @return Unit
     */
    suspend operator fun invoke(
        collector: FlowCollector<SpineStoryChapterDetailEntity>,
        e: Throwable?
    ) {
        // The cause is ignored, so the dialog is dismissed after success, a handled error or
        // cancellation alike.
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
