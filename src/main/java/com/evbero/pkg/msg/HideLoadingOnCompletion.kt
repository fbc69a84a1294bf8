/*
 * When loading is true, posts false to the view model's dismissDialog event.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

internal fun hideLoadingOnCompletion(loading: Boolean, viewModel: BaseViewModel) {
    if (loading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
