/*
 * Dismisses the loading dialog when showLoading is true, the same step the subscribe functions
 * take in onCompletion.
 */
package com.garrevan.mall.pkg.aftersales

import com.evbero.base.viewmodel.BaseViewModel

internal fun orderDetailOnFinish(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
