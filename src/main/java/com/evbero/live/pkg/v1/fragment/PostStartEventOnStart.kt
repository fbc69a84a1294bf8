/*
 * When showLoading is set, posts loading-dialog text before the flow starts emitting.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel

internal fun postStartEventOnStart(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
