package com.evbero.pkg.msg

import androidx.lifecycle.MutableLiveData

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

/**
 * vip 升级组件
 */
class VipUpdataInfoEmitter(private val messageViewModel: MessageViewModel) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // Non-Map values throw here and are reported below; null, or an empty "content",
            // leaves vipUpdataInfo unchanged.
            value as Map<String, String>?
            if (value?.get("content").isNullOrEmpty().not()) {
                (messageViewModel.vipUpdataInfo as MutableLiveData<String>).value = value?.get("content")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e).commonHandleException()
        }
    }
}
