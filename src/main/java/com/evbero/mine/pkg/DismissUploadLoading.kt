/*
 * Posts false to dismissDialog only when showLoading is true, like the completion helper.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel

internal fun dismissUploadLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
