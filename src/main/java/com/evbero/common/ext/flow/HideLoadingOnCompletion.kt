/*
 * Ends a flow's loading state: it posts false to dismissDialog if showLoading was set, then runs
 * onCompletion whether or not e holds an error.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：隐藏Loading弹窗的Action
 *
 */
internal class HideLoadingOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val onCompletion: () -> Unit
) {
    suspend operator fun invoke(collector: FlowCollector<*>, e: Throwable?) {
        if (showLoading)
            viewModel.loadingChange.dismissDialog.postValue(false)
        onCompletion()
    }
}
