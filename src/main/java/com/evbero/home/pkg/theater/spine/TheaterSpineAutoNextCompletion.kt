package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineAutoNextCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * Invokes the completion flow by dismissing the loading dialog if showLoading is true.
     *
     * @return Unit
     */
    suspend operator fun invoke(
        collector: FlowCollector<Long>,
        e: Throwable?
    ) {
        // Runs on normal end, handled error or cancellation; the cause is not consulted.
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
