/*
 * Bridges a flow into the view model: each value is cast and posted, and a failure raised here is
 * logged and passed to the common handler instead of reaching the flow.
 */
package com.evbero.live.pkg.accompany

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity
import kotlinx.coroutines.flow.FlowCollector

// Posts each received accompany event to the owner's LiveData.
class AccompanySubscribeCollector(private val owner:AccompanySpinerViewMode): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            // Null passes this cast and is posted as null, while a value of another type throws
            // ClassCastException and lands in the catch below.
            val data = value as AccompanyEventEntity?
            owner.accompanyEventEntity.postValue(data)
        } catch (e: Exception) {
            e.printStackTrace()
            ("下载发送错误" + ExceptionHandle.handleException(e).message).loge()
            commonHandleException(e)
        }
    }
}
