/*
 * Ends a request's loading state: if showLoading is true it posts a dismiss to the view model's
 * dialog, then it always runs onCompletion.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

internal suspend fun finishRespLoading(showLoading: Boolean, viewModel: BaseViewModel, onCompletion: () -> Unit) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
    onCompletion()
}
