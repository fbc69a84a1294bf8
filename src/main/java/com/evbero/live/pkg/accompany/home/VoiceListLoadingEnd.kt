/*
 * Hides the loading dialog after a voice-list flow, but only if one was requested.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel

fun dismissVoiceListLoading(showLoading: Boolean, viewModel: BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
