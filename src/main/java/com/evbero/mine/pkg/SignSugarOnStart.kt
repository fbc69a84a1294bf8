/*
 * When showLoading is set, posts a loading message to show the dialog before the sign sugar flow
 * starts.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean>.signSugarOnStart(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
