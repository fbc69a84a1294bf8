/*
 * Posts a loading message to the shared dialog when the home rule flow starts, as long as the
 * caller asked for loading to be shown.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity
import kotlinx.coroutines.flow.FlowCollector

class AccompanyHomeGetRuleDataOnStart (
 private val showLoading : Boolean,
 private val viewModel: BaseViewModel,

) {
    suspend operator fun invoke(
        message: FlowCollector<ApiResponse<AccompanyHomeEntity>>,
    ) {
        // postValue lets this run off the main thread; the dialog update is delivered later on the
        // main thread.
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...");
        }
    }
}
