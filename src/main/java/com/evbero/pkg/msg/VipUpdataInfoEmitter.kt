/*
 * Reads the "content" string from each emitted ApiResponse map and stores it in
 * MessageViewModel.vipUpdataInfo, sending any failure to the shared exception handler.
 */
package com.evbero.pkg.msg

import androidx.lifecycle.MutableLiveData

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

/**
 * vip 升级组件
 */
class VipUpdataInfoEmitter(private val messageViewModel: MessageViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Setting LiveData.value needs the main thread, and emit runs in the collector's context
        // rather than the flowOn context; for example, content "x" sets "x", while non-String
        // content throws and is caught below.
        try {
            // The value is the response wrapper; a null map, or an empty "content", leaves
            // vipUpdataInfo unchanged.
            val map = (value as ApiResponse<*>?)?.data as Map<*, *>?
            if ((map?.get("content") as String?).isNullOrEmpty().not()) {
                (messageViewModel.vipUpdataInfo as MutableLiveData<String>).value = map?.get("content") as String?
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).commonHandleException()
        }
    }
}
