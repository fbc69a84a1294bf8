/*
 * Subscribes to a like or unlike request's response flow and, when the response data is true,
 * records the new like state on the message entry and publishes it. When a context is given,
 * upstream work moves onto it; the loading dialog is shown on start and hidden on completion, and
 * upstream errors are logged and handled instead of reaching the caller.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.ChatMessageEntry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.likeMsgSubscribe(
    context: CoroutineContext?,
    flow: Flow<ApiResponse<Boolean>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    entry: ChatMessageEntry,
    liked: Boolean
) {
    // flowOn only moves upstream work, so the start, catch and completion steps below run in the
    // collector's context.
    val source = context?.let {
        flow.flowOn(it)
    } ?: flow
    source.onStart {
        if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
    }.catch { e ->
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        ExceptionHandle.handleException(e).commonHandleException()
    }.onCompletion {
        if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
    }.collect {
        try {
            // the emitted values are response wrappers; their data is the Boolean result
            if (it.data == true) {
                // liked=true stores 1 and liked=false stores 2; with a null record the entry is
                // still published unchanged.
                entry.record?.starType = if (liked) 1 else 2
                likeLiveData.setValue(entry)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException()
        }
    }
}
