package com.evbero.pkg.msg

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * One answer as the chat screen reads it: the data on success; on failure the server's (or the
 * network's) code and message, with no data.
 */
class Response<T>(val data: T?, val code: Int = 0, val msg: String? = null) {
    val isSuccess: Boolean
        get() = code == 0
}

/**
 * Collects an unwrapped request (mapBaseResp) in viewModelScope and hands each answer on as a
 * [Response]; a failure arrives as a failed Response once the common handling (login expiry) has
 * not taken it.
 */
fun <T> Flow<T>.subscribeResp(
    viewModel: BaseViewModel,
    showLoadingDialog: Boolean = false,
    action: (Response<T>) -> Unit
): Job = viewModel.viewModelScope.launch {
    flowOn(Dispatchers.IO)
        .onStart { if (showLoadingDialog) viewModel.showLoading() }
        .catch {
            LogUtils.e(">>>>>>> Flow error : \n$it")
            val e = ExceptionHandle.handleException(it)
            if (!e.commonHandleException(false)) action(Response(null, e.errCode, e.errorMsg))
        }
        .onCompletion { if (showLoadingDialog) viewModel.dismissLoading() }
        .collect { action(Response(it)) }
}

fun <T> Flow<T>.subscribe(
    viewModel: BaseViewModel,
    showLoadingDialog: Boolean = false,
    action: (Response<T>) -> Unit
): Job = subscribeResp(viewModel, showLoadingDialog, action)

/**
 * The upload form: shows the loading dialog while it runs.
 */
fun <T> Flow<T>.collectWithLoad(viewModel: BaseViewModel, action: (Response<T>) -> Unit): Job =
    subscribeResp(viewModel, true, action)

/**
 * Runs the block on the answer.
 */
fun <T> onResponse(response: Response<T>, block: Response<T>.() -> Unit = {}) = response.block()

/**
 * Runs the block with the answer's code, message and data.
 */
fun <T> onResponse(response: Response<T>, block: (Int, String?, T?) -> Unit) =
    block(response.code, response.msg, response.data)
