/*
 * When showLoading is set, shows the loading dialog before a flow of Int-keyed user info maps
 * starts.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Map<Int, Any>>.userInfoOnStart(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
