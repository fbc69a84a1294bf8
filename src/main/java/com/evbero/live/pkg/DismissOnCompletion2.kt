/*
 * Posts false to the view model's dismiss-dialog signal when showLoading is set, so the loading
 * dialog closes; otherwise nothing happens.
 */
package com.evbero.live.pkg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResponse<Boolean>>.dismissOnCompletion2(showLoading: Boolean,viewModel: BaseViewModel,e: Throwable?) { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
