/*
 * Unpacks each response of the fettle flow into a FettleEntity and stores it in both the
 * observable field and the LiveData of MessageViewModel, keeping failures inside emit.
 */
package com.evbero.pkg.msg

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.FettleEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * 收集最终结果
 */
class FettleInfoCollector(private val model: MessageViewModel) :
    FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        try {
            val bean = (value as ApiResponse<*>?)?.data as FettleEntity?
            if (bean != null) {
                model.fettleinfo.set(bean)
                // Assigning LiveData.value needs the main thread; on another thread it throws, and
                // the catch below absorbs it.
                model.fettleInfoLiveData.value = bean
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            e.commonHandleException(false)
        }
    }
}
