/*
 * Collects a flow of integer pairs into MineViewModel.boardInfo. It can move upstream work to a
 * given context, and shows a loading dialog at start when requested. Upstream errors are logged
 * and passed to the common handler, and the dialog is dismissed on completion.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

internal suspend fun subscribeMessageBoardFlow(
    coroutineContext: CoroutineContext?,
    flow: Flow<Pair<Int, Int>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mineViewModel: MineViewModel,
) {
    // Switch the upstream context only when one is given
    flow.run {
        coroutineContext?.let {
            flowOn(it)
        } ?:this
    }.onStart {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch {
        // onCompletion sits below this catch, so the dialog is dismissed after both success and a
        // handled failure.
        it.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$it")
        ExceptionHandle.handleException(it).run {
            commonHandleException(this)
        }
    }.onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }.collect {
        try {
            // Each emitted pair replaces the previous board info, and failures here are handled
            // locally because catch does not see downstream exceptions.
            mineViewModel.boardInfo.value = it
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).run {
                commonHandleException(this)
            }
        }
    }
}
