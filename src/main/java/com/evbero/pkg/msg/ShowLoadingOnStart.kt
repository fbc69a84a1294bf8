/*
 * When loading is true, posts "loading..." to the view model's showDialog event.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

internal fun showLoadingOnStart(loading: Boolean, viewModel: BaseViewModel) {
    if (loading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
