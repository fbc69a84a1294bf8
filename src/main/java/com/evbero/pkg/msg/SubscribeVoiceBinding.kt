/*
 * Uses the same loading-dialog and error pipeline over a Boolean flow. On each true value it
 * publishes talkhisid with the string form of paths through bindVoiceLive, then deletes the given
 * file. False values change nothing and leave the file in place.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun MessageViewModel.subscribeVoiceBinding(
    coroutineContext: CoroutineContext?,
    flow: Flow<Boolean>,
    loading: Boolean,
    viewModel: BaseViewModel,
    talkhisid: String,
    paths: Any,
    file: File
) {
    if (coroutineContext != null) {
        flow.flowOn(coroutineContext)
    } else {
        flow
    }.onStart {
        if (loading) viewModel.loadingChange.showDialog.postValue("loading...")
    }.catch { e ->
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        // After a handled upstream error, no further values are collected.
        commonHandleException(ExceptionHandle.handleException(e))
    }.onCompletion {
        if (loading) viewModel.loadingChange.dismissDialog.postValue(false)
    }.collect {
        try {
            if (it) {
                // The pair is published before file.delete(), so a failed delete still notifies
                // observers; delete's false result is ignored.
                bindVoiceLive.value = Pair(talkhisid, paths.toString())
                file.delete()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
