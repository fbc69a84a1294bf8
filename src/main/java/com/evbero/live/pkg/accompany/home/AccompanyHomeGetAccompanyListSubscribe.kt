/*
 * Collects a flow of accompany scene list responses and stores each response's data in the owning
 * view model. When showLoading is set, the shared loading dialog stays up while the flow runs. The
 * flow can be moved to another dispatcher. Upstream errors are logged and sent to the common
 * exception handler before completion dismisses the dialog.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.AccompanySceneListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class AccompanyHomeGetAccompanyListSubscribe(
    private val context: CoroutineContext?,
    private val thisSubscribe: Flow<ApiResponse<AccompanySceneListEntity>> ,
    private val showLoading : Boolean,
    private val viewModel: BaseViewModel,
    private val owner: AccompanyHomeViewModel

){
    suspend operator fun invoke() {
        (if (context != null) {
            // flowOn moves only the upstream flow to context; the operators added below still run
            // in the collector's context.
            thisSubscribe.flowOn(context!!)
        } else {
            thisSubscribe
        })
            .onStart {
                if (showLoading)
                viewModel.loadingChange.showDialog.postValue("loading...");
            }
            .catch {
                it.printStackTrace();
                LogUtils.e(">>>>>>> Flow error : \n$it");
                val e = ExceptionHandle.handleException(it)
                e.commonHandleException()
            }
            .onCompletion {
                if (showLoading)
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
            .collect {
                // catch only covers errors from upstream, so failures while storing the value are
                // handled here instead.
                try {
                    // Each emitted element is a response wrapper; its data is handed on
                    owner.senceListValue.value = it.data
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    e.commonHandleException()
                }
            }


    }
}
