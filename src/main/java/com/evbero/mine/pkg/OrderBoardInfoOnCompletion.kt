/*
 * When showLoading is set, posts a dismiss to the loading dialog once the order board flow ends,
 * fails or is cancelled.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OrderBoardInfoEntity>.orderBoardInfoOnCompletion(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
}
