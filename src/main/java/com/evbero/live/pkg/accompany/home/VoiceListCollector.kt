/*
 * Puts each non-null unlock-voice-list item from a flow into model.homeVoiceListLive.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.UnLockVoiceList

import kotlinx.coroutines.flow.FlowCollector

class VoiceListCollector<T>(
    private val model: AccompanyHomeViewModel,
) : FlowCollector<T> { //真正实现监听成功后对结果的操作
    override suspend fun emit(value: T) {
        try {
            value as UnLockVoiceList?
            value?.let {
                model.homeVoiceListLive.value=it
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
            commonHandleException(ExceptionHandle.handleException(e))
        }
    }
}
