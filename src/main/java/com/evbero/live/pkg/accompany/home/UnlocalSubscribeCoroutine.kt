/*
 * Runs one unlock request flow through the same stages: an optional upstream context, a loading
 * dialog shown on start and dismissed on completion, and logging plus shared exception handling
 * for upstream errors. Each emitted response is unwrapped to an UnlockRes, and when unlocked the
 * content is toasted before next runs. Unlike the unlock-all variant, next takes no argument.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class UnlocalSubscribeCoroutine(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<ApiResponse<UnlockRes?>?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,

    private val next:()->Unit
){

    suspend fun subscribe() {
        (flowOn?.let {
            // flowOn affects only the request upstream of it; a null context collects the original
            // flow as is.
            thisSubscribe.flowOn(
                it
            )
        } ?: thisSubscribe).let {
            it.onStart {
                if (showLoading) {
                    viewModel.loadingChange.showDialog
                        .postValue("loading...")
                }
            }
            .catch { e ->
                e.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$e")
                val value : Throwable = ExceptionHandle.handleException(e)
                // The error is consumed here rather than rethrown, so collect returns normally and
                // the dismiss below still runs.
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
                        ((value as ApiResponse<*>?)?.data as UnlockRes?)?.apply {
                            // A null value or null data skips this block, while data of another
                            // type throws ClassCastException, which the catch below handles like
                            // any other failure from the toast or next.
                            if (this.unlockFlag) {
                                unlockContent?.showToast()
                                next.invoke()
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

}
