/*
 * Starts a flow's loading indicator: when showLoading is true it posts the "loading..." text to
 * showDialog, and otherwise it does nothing.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：显示Loading弹窗的Action
 *
 */
internal class ShowLoadingAction(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {
    suspend operator fun invoke(collector: FlowCollector<*>) {
        if (showLoading)
            viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
