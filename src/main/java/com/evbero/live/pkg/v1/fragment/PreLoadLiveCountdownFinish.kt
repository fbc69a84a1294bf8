/*
 * Hides the loading dialog when the countdown flow ends, only if showLoading asked for one.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun preLoadLiveCountdownFinish( collector: FlowCollector<Long>,e:Throwable?,showLoading:Boolean,viewModel:BaseViewModel) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
