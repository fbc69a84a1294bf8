package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineAutoNextStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    /**
     * Invokes the start action of the flow.
     * @param collector The flow collector.
     */
    suspend operator fun invoke(
        collector: FlowCollector<Long>
    ) {
        // Paired with TheaterSpineAutoNextCompletion through the same showLoading flag.
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
