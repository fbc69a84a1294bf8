/*
 * Collects a flow of UnlockEventList for AccompanyHomeViewModel and stores non-empty results in
 * homeEventListLive. When showLoading is set, it shows a loading dialog through dialogViewModel at
 * start and dismisses it at completion; upstream errors are logged and passed to
 * commonHandleException.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnlockEventList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun AccompanyHomeViewModel.collectAccompanyEventList(
    context: CoroutineContext?,
    flow: Flow<UnlockEventList>,
    showLoading:Boolean,dialogViewModel:BaseViewModel
) {
    // flowOn moves only the upstream work to the given context, so the collect block still runs in
    // the caller's context; a null context leaves the flow unchanged.
    val newFlow = if (context != null) {
        flow.flowOn(context)
    } else {
        flow
    }
    newFlow.onStart {
        if (showLoading) {
            dialogViewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch { e ->
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val error = ExceptionHandle.handleException(e)
        commonHandleException(error)
    }.onCompletion {
        // onCompletion also runs after an error handled by catch, so the dialog is dismissed in
        // both cases.
        if (showLoading) {
            dialogViewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
        .collect {
            try {
                // A null item or an empty scene list is skipped, so homeEventListLive keeps its
                // previous value.
                if (it!=null&&!it.accompanySceneList.isNullOrEmpty()){
                    homeEventListLive.value=it
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val error = ExceptionHandle.handleException(e)
                commonHandleException(e)
            }
        }
}
