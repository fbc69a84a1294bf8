/*
 * Collects a flow of untyped values, casts each to LockVoiceEntity and publishes the non-null ones
 * to the view mode's accompanyvoiceLiveData. When showLoading is set, a loading dialog is shown on
 * start and dismissed on completion. Upstream errors are logged and passed to the common exception
 * handler.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.AppException
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.LockVoiceEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

suspend fun accompanyVoiceListSubscribeResp(
    flowOn: CoroutineContext?,
    subscribe: Flow<Any?>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    viewMode: AccompanySpinerViewMode
) {
    // A null context leaves the flow running in the collector's own context.
    val flow = if (flowOn != null) subscribe.flowOn(flowOn) else subscribe
    flow.onStart {
        if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
    }.catch {
        it.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$it")
        val e: AppException = ExceptionHandle.handleException(it)
        commonHandleException(e)
    }.onCompletion {
        if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
    }.collect {
        // The catch operator only sees upstream failures, so a failing cast or setValue here is
        // handled by this block instead.
        try {
            var sd  = it as LockVoiceEntity?

            if (sd != null) {
                // Null items leave the LiveData unchanged.
                viewMode.accompanyvoiceLiveData.setValue(sd)
            }



        } catch (e: Exception) {
            e.printStackTrace()
            val ae = ExceptionHandle.handleException(e)
            commonHandleException(e = e)

        }
    }
}
