/*
 * Runs network calls in the view model's coroutine scope and hands the outcome to callbacks or to
 * a LiveData of ResultState. Both request overloads end in requestNoCheck. It optionally posts
 * show and dismiss messages through loadingChange, runs the block, and routes any Exception
 * through ExceptionHandle into an AppException. parseState is the reading side, unpacking in an
 * Activity a ResultState delivered by the LiveData overload.
 */
package com.evbero.common.ext

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.BaseResponse
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.state.ResultState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * 请求并校验 BaseResponse：成功时 success(data)；请求失败、code 不成功或 success 抛错时 error(AppException)
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = requestNoCheck({ block().parseData() }, success, error, isShowDialog, loadingMessage)

/**
 * 同上，结果写入 resultState，由页面 parseState 解析
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = request(block, { resultState.value = ResultState.Success(it) },
    { resultState.value = ResultState.Error(it) }, isShowDialog, loadingMessage)

/**
 * 请求但不校验返回内容，block 的结果直接交给 success
 */
fun <T> BaseViewModel.requestNoCheck(
    block: suspend () -> T,
    success: (T) -> Unit,
    error: (AppException) -> Unit = {},
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中..."
): Job = viewModelScope.launch {
    // postValue delivers on the main thread later, so the dialog may appear after the block has
    // already started.
    if (isShowDialog) loadingChange.showDialog.postValue(loadingMessage)
    try {
        // For request, parseData runs inside this call, so its exception takes the catch path just
        // like a network failure.
        val result = block()
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        // success runs inside the try, so an exception it throws also goes to error, after dismiss
        // has been posted a second time.
        success(result)
    } catch (e: Exception) {
        if (isShowDialog) loadingChange.dismissDialog.postValue(false)
        e.printStackTrace()
        // Cancellation of viewModelScope is also an Exception, so it arrives here too and reaches
        // error.
        error(ExceptionHandle.handleException(e))
    }
}

/**
 * 在 viewModelScope 中执行 tryBlock，出错时执行 catchBlock
 */
fun BaseViewModel.launchTry(
    catchBlock: suspend CoroutineScope.(Throwable) -> Unit = {},
    tryBlock: suspend CoroutineScope.() -> Unit
): Job = viewModelScope.launch {
    try {
        tryBlock()
    } catch (e: Exception) {
        // Only Exception is caught; an Error thrown by tryBlock escapes, even though catchBlock
        // takes a Throwable.
        catchBlock(e)
    }
}

/**
 * 解析 request 写入的 ResultState
 */
fun <T> Activity.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null
) {
    // When onError is null, an Error state is dropped silently.
    when (resultState) {
        is ResultState.Success -> onSuccess(resultState.data)
        is ResultState.Error -> onError?.invoke(resultState.error)
    }
}
