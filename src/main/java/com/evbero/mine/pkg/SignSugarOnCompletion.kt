/*
 * When showLoading is set, dismisses the loading dialog once the sign sugar flow ends, fails or is
 * cancelled.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.signSugarOnCompletion(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}
