/*
 * Runs a flow of Boolean ApiResponse values from MineViewModel and refreshes the user info through
 * getUserInfo each time a value arrives. If a context is given, only the upstream runs on it. When
 * love is true, the given BaseViewModel's loading dialog is shown before collection starts and
 * dismissed once the flow finishes. Errors from upstream are logged, mapped and handled here, so
 * they never reach the caller.
 */
package com.evbero.mine.pkg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MineViewModel.dhHeartSubscribe(
    context: CoroutineContext?,
    ens: Flow<ApiResponse<Boolean>>,
    love: Boolean,
    viewModel: BaseViewModel
){

    ens.run {
        // flowOn moves only the operators above it, so onStart, catch and collect still run in the
        // caller's coroutine context.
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
                    // The emitted response is not inspected; any emission triggers a refresh.
                    getUserInfo()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    commonHandleException(e)
                }
            }

    }
       }
