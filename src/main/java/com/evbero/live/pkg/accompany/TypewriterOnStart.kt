/*
 * Posts a loading dialog request to the view model when a typewriter flow starts, if showLoading
 * is set.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Char>.typewriterOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
