/*
 * Posts the loading dialog text when showLoading is true, matching the onStart step of the
 * subscribe functions.
 */
package com.garrevan.mall.pkg.aftersales

import com.evbero.base.viewmodel.BaseViewModel

internal fun orderDetailOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
