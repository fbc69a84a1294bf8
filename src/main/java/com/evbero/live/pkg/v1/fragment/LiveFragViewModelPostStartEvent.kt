/*
 * Shows the loading dialog only when requested; nothing here dismisses it again.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel

internal fun showPostStartEventLoading(showLoading: Boolean, viewModel: BaseViewModel){
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
