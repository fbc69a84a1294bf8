/*
 * Collects a flow whose values are expected to be UnlockALl results, posting a loading dialog
 * around collection when showLoading is set and routing upstream errors through ExceptionHandle
 * and commonHandleException. When a value's unlockAllFlag is true, it calls next with senceId and
 * shows unlockAllContent as a toast.
 */
package com.evbero.live.pkg.accompany

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockALl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * When scheduler is null, the flow is collected in the caller's context unchanged.
 */
suspend fun Flow<Any?>.subscribeUnlockAll(
    scheduler: CoroutineContext?,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    next: ((String) -> Unit)?,
    senceId: String
) {
    (scheduler?.let { flowOn(it) } ?: this).onStart {
        if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
    }.catch {
        it.printStackTrace()

        LogUtils.e(">>>>>>> Flow error : \n$it")
        val err = ExceptionHandle.handleException(it)
        commonHandleException(err)
    }.onCompletion {
        if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
    }.collect {
        try {
            // A non-null value of another type throws ClassCastException here, which the local
            // catch handles, since the operator catch above only covers upstream errors.
            it as UnlockALl?
            if (it?.unlockAllFlag == true){
                next?.invoke(senceId)
                it.unlockAllContent?.showToast()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            val err = ExceptionHandle.handleException(e)
            commonHandleException(err)
        }
    }
}
