/*
 * Collects an accompany-event flow into this view model through AccompanySubscribeCollector,
 * moving upstream work onto the given context when one is supplied. The loading dialog opens
 * before collection and closes in onCompletion. Since catch comes before onCompletion, an upstream
 * error is logged and handled, and the flow then completes normally.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

// Collects accompany events, showing the loading dialog while the flow runs and reporting failures.
suspend fun AccompanySpinerViewMode.accompanySubscribeFlow(context: CoroutineContext?, flow: Flow<AccompanyEventEntity>, showLoading:Boolean, viewModel: BaseViewModel){
    (context?.let { flow.flowOn(it) }?:flow)
        .onStart {
            // postValue hands the change to the main thread, so the collecting coroutine may run
            // on any dispatcher.
            if (showLoading)
                viewModel.loadingChange.showDialog.postValue("loading...")
        }
        .catch { throwable ->
            throwable.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$throwable")
            ExceptionHandle.handleException(throwable).let {
                ("下载发送错误" + it.message).loge()
                commonHandleException(it)
            }
        }
        .onCompletion {
            if (showLoading)
                // This also runs on cancellation, so the dialog opened in onStart is closed
                // however collection ends.
                viewModel.loadingChange.dismissDialog.postValue(false)
        }
        .collect(AccompanySubscribeCollector(this))
}
