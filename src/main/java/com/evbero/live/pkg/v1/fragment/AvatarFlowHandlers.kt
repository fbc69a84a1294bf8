/*
 * Supplies start, error and completion steps for a flow of ApiResponse<AvatarInfoEntry>. The start
 * and completion steps show and dismiss the loading dialog through baseViewModel.loadingChange
 * only when showLoading is true. The error step logs the throwable and reports it through
 * ExceptionHandle and commonHandleException.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

suspend fun onStartAvatarLoading(  showLoading: Boolean,  baseViewModel: BaseViewModel,  collector: FlowCollector<ApiResponse<AvatarInfoEntry>>) {
    if (showLoading) baseViewModel.loadingChange.showDialog.postValue("loading...")
}

suspend fun onAvatarFlowError( collector: FlowCollector<ApiResponse<AvatarInfoEntry>>,  it: Throwable) {
    it.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$it")
    // handleException turns the throwable into the message that commonHandleException receives.
    val catchMsg = ExceptionHandle.handleException(it)
    commonHandleException(catchMsg)
}

suspend fun onAvatarFlowCompletion(  showLoading: Boolean,  baseViewModel: BaseViewModel,  collector: FlowCollector<ApiResponse<AvatarInfoEntry>>, it: Throwable?) {
    // The throwable is not read, so the dialog is dismissed the same way whether the flow ended
    // normally or failed.
    if (showLoading) baseViewModel.loadingChange.dismissDialog.postValue(false)
}
