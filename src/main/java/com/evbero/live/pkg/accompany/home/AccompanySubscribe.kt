/*
 * Collects a subscribe flow of AccompanySceneListInfo with the same optional context switch,
 * loading dialog and error handling as the event-list collector. Each emission's content is
 * ignored: it only writes to initDown or downloadProgressLiveData, depending on isInit.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun AccompanyHomeViewModel.collectAccompanySubscribe(
    context: CoroutineContext?,
    flow: Flow<AccompanySceneListInfo>,
    showLoading:Boolean,dialogViewModel:BaseViewModel,isInit:Boolean,
    position:Int
) {
    // When context is null, the upstream runs in the collector's own context.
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
        // Logs the message of the handled error a second time with loge before the common
        // handling.
        loge("下载发送错误"+error.message)
        commonHandleException(error)
    }.onCompletion {
        // This runs after success and after a caught error, so a dialog shown at start is always
        // dismissed.
        if (showLoading) {
            dialogViewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
        .collect {
            try {
                LogUtils.e("accompanySubscribe   success")

                // isInit picks the target. For example, isInit=false with position=3 sets
                // downloadProgressLiveData to 3, while isInit=true sets initDown to null and
                // leaves position unused.
                if(isInit){
                    initDown.value=null
                }else{
                    downloadProgressLiveData.value=position
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val error = ExceptionHandle.handleException(e)
                loge("下载发送错误"+ error.message)
                commonHandleException(e)
            }
        }
}
