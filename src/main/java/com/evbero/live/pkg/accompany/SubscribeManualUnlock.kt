/*
 * Runs a manual unlock request flow, moving upstream work onto the given context when one is
 * passed. If showLoading is set, it posts a loading dialog on start and a dismissal on completion.
 * Upstream errors are logged and passed to the shared exception handling instead of being
 * rethrown. When a result reports unlockFlag true, its unlock content is shown as a toast and next
 * is called.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockRes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun subscribeManualUnlock(
    context: CoroutineContext?,
    subscribe: Flow<UnlockRes>,
    showLoading: Boolean,
    viewModel: BaseViewModel, next: () -> Unit
) {

    (if (context == null) subscribe else subscribe.flowOn(context))
        .onStart {
            if (showLoading) {
                viewModel.loadingChange.showDialog.postValue("loading...")
            }
        }
        .catch {
            it.printStackTrace()
            //这里Log一下ERROR信息
            LogUtils.e(">>>>>>> Flow error : \n$it")
            ExceptionHandle.handleException(it).commonHandleException()
        }
        .onCompletion {
            if (showLoading) {
                viewModel.loadingChange.dismissDialog.postValue(false)
            }
        }
        .collect {
            try {
                // A null result or a false or absent flag does nothing, so next is not called.
                if (it?.unlockFlag == true) {
                    it.unlockContent?.showToast()
                    next()
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ExceptionHandle.handleException(e)
                e.commonHandleException()
            }
        }
}
