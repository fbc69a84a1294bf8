/*
 * Shows a "loading..." dialog when the countdown flow starts, but only when showLoading is true.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend fun preLoadLiveCountdownStart( collector: FlowCollector<Long>,showLoading:Boolean,viewModel:BaseViewModel){
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
