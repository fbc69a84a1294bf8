package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineFlowStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * Invokes the flow start action.
     *
     * This function is called as the first action in a flow.
     * It checks if the loading dialog should be shown and performs the necessary action.
     *
     * @return Unit
     */
    suspend operator fun invoke(
        collector: FlowCollector<SpineStoryChapterDetailEntity?>
    ) {
        // The same showLoading reaches TheaterSpineFlowCompletion, so a dialog shown here is
        // dismissed when the flow ends.
        if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
