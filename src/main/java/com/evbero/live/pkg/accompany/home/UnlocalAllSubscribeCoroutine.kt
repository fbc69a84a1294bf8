/*
 * Runs one unlock-all request flow and acts on its result. An optional context is applied
 * upstream, a loading dialog is posted before collection and dismissed after it, and upstream
 * errors are logged and passed to the shared exception handling. Each emitted response is
 * unwrapped to an UnlockALl, and a true flag calls next with senceId and toasts the content.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockALl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class UnlocalAllSubscribeCoroutine(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<ApiResponse<UnlockALl?>?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val next:((String)->Unit)?,
    private val senceId: String,
){

    suspend fun subscribe() {
        (flowOn?.let {
            // Only the upstream request moves to this context; onStart, catch, onCompletion and
            // the collector still run in the caller's context, and a null context leaves the flow
            // unchanged.
            thisSubscribe.flowOn(
                it
            )
        } ?: thisSubscribe)
            .onStart {
                if (showLoading) {
                    viewModel.loadingChange.showDialog
                        .postValue("loading...")
                }
            }.catch { e ->
                e.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$e")
                // catch sees only upstream failures and swallows them, so the flow then ends
                // normally and onCompletion still dismisses the dialog.
                val value : Throwable = ExceptionHandle.handleException(e)
                value.commonHandleException()

            }
            .onCompletion {
                if (showLoading) {
                    viewModel.loadingChange
                        .dismissDialog.postValue(false)
                }
            }
            .collect(object : FlowCollector<Any?> {
                override suspend fun emit(value: Any?) {
                    try {
                        // The emitted item is the response wrapper, cast inside the try so a failed
                        // cast is handled below
                        ((value as ApiResponse<*>?)?.data as UnlockALl?)?.apply {
                            // Comparing with true treats a null flag as not unlocked, so neither
                            // next nor the toast runs; a null value or null data skips the whole
                            // block.
                            if (unlockAllFlag == true) {
                                next?.invoke(senceId)
                                unlockAllContent?.showToast()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val value : Throwable = ExceptionHandle.handleException(e)
                        value.commonHandleException()

                    }
                }
            })
    }

}
