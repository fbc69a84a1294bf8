/*
 * Dismisses the loading dialog at the end of the avatar flow, only when it was shown; the
 * completion cause is accepted but not read.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * 关闭加载框
 */
@Suppress("unused")
suspend fun FlowCollector<ApiResponse<AvatarInfoEntry>>.hideLoadingForAvatar(
    showLoading: Boolean,
    viewModel: BaseViewModel,
    cause: Throwable?
) {
    if (showLoading) {
        viewModel.loadingChange.dismissDialog.postValue(false)
    }
}
