/*
 * Collects the preload animation flow, on flowOn when given, showing and hiding the loading dialog
 * around it and storing each emitted list on the live view model, where any waiting request is
 * served at once.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.live.pkg.entity.LiveEventAnimationContent
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun preLoadLiveSubscribe(flowOn: CoroutineContext?,subscribe: Flow<List<LiveEventAnimationContent>?>,  showLoading:Boolean,viewModel: BaseViewModel,liveViewModel:LiveFragViewModel) {
     (flowOn?.let { subscribe.flowOn(it) }?:run { subscribe})
         .onStart {
             if (showLoading) {
                 viewModel.loadingChange.showDialog.postValue("loading...")
             }
         }
         .catch { e ->
             e.printStackTrace()
             // catch only sees upstream errors; they are logged and swallowed, so the flow then
             // completes normally.
             LogUtils.e(">>>>>>> Flow error : \n$e")
             val appException = ExceptionHandle.handleException(e)
         }
         .onCompletion {
             // onCompletion runs after success, a swallowed error or cancellation, so a shown
             // dialog is always hidden.
             if (showLoading) {
                 viewModel.loadingChange.dismissDialog.postValue(false)
             }
         }
        .collect(object : FlowCollector<List<LiveEventAnimationContent>?> {
        override suspend fun emit(value: List<LiveEventAnimationContent>?) {
             // Errors thrown here bypass the catch above, so they are handled locally.
             try {
                 liveViewModel.mPreLiveAnimationContent = value
                 // 如有等待预加载数据的请求，立即使用预加载数据
                 if (liveViewModel.awaitPreLoadLive) {
                     liveViewModel.usePreLive()
                     // The flag is cleared so later emissions only update the stored list.
                     liveViewModel.awaitPreLoadLive = false
                 }

             } catch (e: Exception) {
                 e.printStackTrace()
                 val appException = ExceptionHandle.handleException(e)
             }
         }

     })

}
