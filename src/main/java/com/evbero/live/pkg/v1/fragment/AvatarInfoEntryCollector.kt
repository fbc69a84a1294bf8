/*
 * Collects values of any type T into liveFragViewModel.avatarInfoLiveData by casting each one to
 * AvatarInfoEntry?, and catches failures inside emit so that they are reported instead of thrown.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.flow.FlowCollector

/**
 * 接收AvatarInfoEntry并将其设置为AvatarInfoLiveData的收集器
 * @property liveFragViewModel LiveFragViewModel LiveFragViewModel的实例
 */
class AvatarInfoEntryCollector<T>(
    private val liveFragViewModel: LiveFragViewModel

) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not an AvatarInfoEntry throws ClassCastException at the cast, while null
        // passes it.
        try {
            //处理返回结果
            liveFragViewModel.avatarInfoLiveData.value = value as AvatarInfoEntry?
        } catch (ex: Exception) {
            ex.printStackTrace()
            val catchMsg = ExceptionHandle.handleException(ex)
            commonHandleException(ex)
        }
    }
}
