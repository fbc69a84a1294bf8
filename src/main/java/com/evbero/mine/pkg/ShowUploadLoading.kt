/*
 * Posts the "loading..." text to showDialog only when showLoading is true.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel

internal fun showUploadLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
