/*
 * Collects a flow of group-number pairs into liveFragViewModel.qqGroupLiveData and shows a loading
 * dialog around the run when showLoading is true. Upstream errors are logged and reported, which
 * ends the flow without rethrowing. Errors while storing a pair are caught one at a time. The
 * function suspends until collection finishes.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 订阅QQ群号Flow，结果写入qqGroupLiveData
 */
suspend fun subscribeQqGroupFlow(
    context: CoroutineContext?,
    flow: Flow<Pair<String?, String?>>,
    showLoading: Boolean,
    baseViewModel: BaseViewModel,
    liveFragViewModel: LiveFragViewModel,
) {
    // flowOn moves only the steps above it, so onStart, catch, onCompletion and collect run in the
    // caller's context. A null context leaves the flow as it is.
    with(flow) {
        (if (context != null) flowOn(context) else this)
            .onStart {
                if (showLoading) baseViewModel.loadingChange.showDialog.postValue("loading...")
            }
            .catch {
                //捕获异常
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$it")
                val catchMsg = ExceptionHandle.handleException(it)
                commonHandleException(catchMsg)
            }
            .onCompletion {
                // Placed after catch, so the dialog is also dismissed after a caught error.
                if (showLoading) baseViewModel.loadingChange.dismissDialog.postValue(false)
            }.collect {
                // catch covers only upstream errors, so exceptions thrown here need this local
                // try.
                try {
                    //处理返回结果
                    liveFragViewModel.qqGroupLiveData.value = it
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val catchMsg = ExceptionHandle.handleException(ex)
                    commonHandleException(ex)
                }
            }
    }
}
