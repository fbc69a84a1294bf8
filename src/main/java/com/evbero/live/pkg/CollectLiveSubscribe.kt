/*
 * Collects a flow of live entities, optionally upstream on a given context, wrapping it in a
 * loading dialog and shared error handling.
 */
package com.evbero.live.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.v2.LiveEntity
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

private suspend fun LiveViewModel.collectLiveSubscribe(
    showLoading: Boolean,
    context: CoroutineContext?,
    flow: Flow<LiveEntity>,
    viewModel: BaseViewModel
) {
    // flowOn moves only upstream work to the context; the stages below run where this function is
    // called.
    flow
        .let { if (context != null) it.flowOn(context) else it }
        .onStart {
            if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
        }.catch { e ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$e")
            val throwable = ExceptionHandle.handleException(e)
            // Posts null progress before delegating the converted throwable.
            downloadProgressLiveData.postValue(null)
            commonHandleException(throwable)
        }
        .onCompletion {
            // Because catch sits above, this dismissal also runs after a handled error.
            if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        }
        .collect(LiveSubscribeCollector(this, this))
}
