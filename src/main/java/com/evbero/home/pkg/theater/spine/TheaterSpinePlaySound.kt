/*
 * Runs a String Flow, upstream on the given context if one is passed, and for each emitted value
 * stores the given resource in theaterViewModel.curSound; the emitted string itself is never read.
 * A loading dialog is posted on start and dismissed on completion when showLoading is set. Errors
 * are logged and passed to commonHandleException without changing any list status.
 */
package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.home.pkg.entity.story.spine.SpineAudioResource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun theaterSpinePlaySound(
    context: CoroutineContext?,
    subscribe: Flow<String>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    theaterViewModel: TheaterSpineViewModel,
    resource: SpineAudioResource
) {
    (if (context != null) subscribe.flowOn(context) else subscribe)
        .onStart {
            if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
        }
        .catch { e ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$e")
            val error = ExceptionHandle.handleException(e)
            commonHandleException(error)
        }.onCompletion {
            if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        }.collect {
            try {
                // flowOn moves only the upstream, so this assignment runs in the caller's
                // coroutine context.
                theaterViewModel.curSound.value = resource
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e)
                commonHandleException(e)
            }
        }
}
