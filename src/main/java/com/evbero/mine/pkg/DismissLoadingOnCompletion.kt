/*
 * Posts false to the dismiss-dialog event only when loading was requested.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel

internal fun dismissLoadingOnCompletion(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
