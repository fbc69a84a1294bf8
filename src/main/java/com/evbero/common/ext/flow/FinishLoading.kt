/*
 * Ends a loading phase by hiding the dialog when it was shown, then running the caller's callback.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

internal inline fun finishLoading(
    showLoading: Boolean,
    viewModel: BaseViewModel,
    onCompletion: () -> Unit,
) {
    if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
    // Called even when showLoading is false.
    onCompletion()
}
