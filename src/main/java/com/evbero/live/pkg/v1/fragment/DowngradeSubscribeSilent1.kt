/*
 * Runs a flow of boolean API responses only for its side effects and throws away every value it
 * emits. run() can move upstream work onto a given coroutine context, and it can show and dismiss
 * the view model's loading dialog around the collection. Errors are printed, logged and passed to
 * ExceptionHandle instead of being rethrown.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DowngradeSubscribeSilent1 {
    /**
     * When null, no flowOn is applied and the whole flow runs in the caller's coroutine context.
     */
    private val flowOn : CoroutineContext?
    private val subscribe : Flow<ApiResponse<Boolean>>
    private val showLoading: Boolean
    private val viewModel: BaseViewModel

    constructor(
        flowOn: CoroutineContext?,
        subscribe: Flow<ApiResponse<Boolean>>,
        showLoading: Boolean = false,
        viewModel: BaseViewModel,
    ) {
        this.flowOn = flowOn
        this.subscribe = subscribe
        this.showLoading = showLoading
        this.viewModel = viewModel
    }

    suspend fun run() {
        // flowOn moves only the stages above this point, so the operators below still run in the
        // caller's context.
        val flowT = flowOn?.let { subscribe.flowOn(it) } ?: subscribe

        flowT.onStart { if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...") }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n" + it)
                ExceptionHandle.handleException(it)
            }
            .onCompletion { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
            .collect {
                // results are ignored
            }
    }
}
