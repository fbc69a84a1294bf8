/*
 * Runs the flow of a file upload request and, when a response arrives, publishes the uploaded
 * file's URL through updataLiveData. If a context is given, only the upstream runs on it. When
 * love is true, the loading dialog is shown before collection and dismissed on completion,
 * including after an error. Upstream errors are logged, mapped by ExceptionHandle and passed to
 * commonHandleException, so the caller never sees them. Errors thrown while publishing are caught
 * separately in the collect block.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MineViewModel.uploadSubscribe(
    context: CoroutineContext?,
    ens: Flow<ApiResponse<Map<String, Any>>>,
    love: Boolean,
    viewModel: BaseViewModel,
    file: CommonUploadReturn){

    ens.run {
        // flowOn affects only the upstream, so the collect block below, which sets updataLiveData,
        // runs in the caller's coroutine context.
        val flow = if (context != null) flowOn(context) else this
        flow.onStart {
            if (love) {
                //在开始请求数据之前，调用UI弹窗
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
            .catch {
                //捕获异常，对异常统一处理，无需每个请求配置错误原因
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                val exception = ExceptionHandle.handleException(it)
                commonHandleException(exception)
            }
            .onCompletion {
                if (love) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
            .collect {
                try {
                    // The flow's element type is non-null, so this check passes for every
                    // emission, and the response body is not read.
                    if ((it as ApiResponse<*>?) != null) {
                        // The URL comes from the file argument, not from the response.
                        updataLiveData.setValue(file.fileUrl)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    commonHandleException(e)
                }
            }

    }
       }
