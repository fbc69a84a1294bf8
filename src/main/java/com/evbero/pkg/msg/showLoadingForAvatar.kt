/*
 * Before the avatar request starts, posts a loading text to the dialog LiveData when showLoading
 * is true; postValue works from any thread.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * 显示加载框
 */
suspend fun FlowCollector<ApiResponse<AvatarInfoEntry>>.showLoadingForAvatar(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    if (showLoading) {
        viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
