/*
 * Collects lists of animation content into the view model, with an optional loading dialog shown
 * while collection runs. Upstream errors are logged and passed to the shared exception handler,
 * and onCompletion dismisses the dialog whether the flow ends normally or fails. Each non-empty
 * list is published, and then resources and the countdown are preloaded.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.LiveEventAnimationContent

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun LiveFragViewModel.liveSubscribe(
    flowOn: CoroutineContext?,
    subscribe: Flow<List<LiveEventAnimationContent>?>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    (flowOn?.let { subscribe.flowOn(it) } ?: subscribe)
        .onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }.catch {
            it.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$it")
            ExceptionHandle.handleException(it).apply {
                commonHandleException(this)
            }
        }.onCompletion {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }.collect {
            try {
                // A null or empty emission publishes no content and only sets progress to -1.
                if (it.isNullOrEmpty()) {
                    // Direct value assignment needs the collector's coroutine to run on the main
                    // thread, because flowOn only moves upstream work.
                    progressLiveData.value = -1f
                } else {
                    liveAnimationContentLiveData.value = it
                    preDownloadRes()
                    preLoadLiveCountdown()
                }
            } catch (e: Exception) {
                // Failures thrown inside collect are handled here, because the catch operator
                // above only covers upstream errors.
                e.printStackTrace()
                ExceptionHandle.handleException(e).apply {
                    commonHandleException(this)
                }
            }
        }
}
