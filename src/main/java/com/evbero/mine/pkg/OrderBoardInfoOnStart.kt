/*
 * When showLoading is set, posts a loading message to show the dialog before the order board flow
 * starts collecting.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OrderBoardInfoEntity>.orderBoardInfoOnStart(
    showLoading: Boolean,
    viewModel: BaseViewModel,
) {
    if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
}
