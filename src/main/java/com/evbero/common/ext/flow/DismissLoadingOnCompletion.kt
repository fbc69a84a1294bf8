/*
 * Completion hook that posts false to the view model's dismissDialog when showLoading is set, then
 * runs onCompletion whether or not loading was shown.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class DismissLoadingOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val onCompletion: () -> Unit
) {
    suspend fun <T> FlowCollector<T>.invoke(cause: Throwable?) {
        if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        onCompletion()
    }
}
