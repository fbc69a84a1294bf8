/*
 * Collects a UserVipInfo flow only for its side effects: values are dropped, an optional loading
 * dialog wraps the run, and errors are logged and handled rather than thrown.
 */
package com.evbero.main.exprot

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.mine.export.callback.UserVipInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * @desc: 静默订阅
 */
suspend fun Flow<UserVipInfo>.subscribeSilent(
    context: CoroutineContext? = null,
    showLoading: Boolean = false,
    viewModel: BaseViewModel
) {
    (if (context != null) flowOn(context) else this)
        .onStart {
            // Runs in the collector's context, because flowOn only moves the upstream placed
            // before it.
            if (showLoading)
                viewModel.loadingChange.showDialog.postValue("loading...")
        }
        .catch { e ->
            e.printStackTrace()
            // catch absorbs the error, so the caller returns normally and onCompletion sees no
            // exception.
            LogUtils.e(">>>>>>> Flow error : \n$e")
            ExceptionHandle.handleException(e)
        }
        .onCompletion { if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false) }
        .collect { }
}
