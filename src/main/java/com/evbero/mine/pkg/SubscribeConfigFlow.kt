/*
 * Collects a config flow and stores its exchange number in MineViewModel. It can move upstream
 * work to a given context, and shows a loading dialog at start when asked. Upstream errors are
 * logged and passed to the common handler. The dialog is hidden when the flow completes.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.entity.UserSystemConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

internal suspend fun subscribeConfigFlow(
    coroutineContext: CoroutineContext?,
    flow: Flow<UserSystemConfigEntity>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mineViewModel: MineViewModel,
) {
    // Switch the upstream context only when one is given
    flow.run {
        // flowOn affects only the operators above it, so onStart, catch and collect still run in
        // the caller's context.
        coroutineContext?.let {
            flowOn(it)
        } ?:this
    }.onStart {
        showLoadingOnStart(showLoading, viewModel)
    }.catch {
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
        // catch sees only upstream failures, so errors while storing are handled here.
        try {
            // A null entity, config or number leaves the stored number unchanged.
            it?.exchangeConfig?.number?.let {number->
                mineViewModel.number = number
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).run {
                commonHandleException(this)
            }
        }
    }
}
