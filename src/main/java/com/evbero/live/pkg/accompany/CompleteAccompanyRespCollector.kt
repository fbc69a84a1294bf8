/*
 * Terminal collector for completion results: a failing cast or LiveData update is caught here,
 * printed and sent to the common handler, so collection carries on.
 */
package com.evbero.live.pkg.accompany

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import kotlinx.coroutines.flow.FlowCollector

// Sets the owner's completion LiveData for every non-null result.
class CompleteAccompanyRespCollector(private val owner: AccompanySpinerViewMode): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            (value as completeAccompanyEntity?)?.let {
                // This assigns value rather than calling postValue, so emit must run on the main
                // thread; otherwise LiveData throws, and the catch below handles it.
                owner.completeLiveData.value = it
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ExceptionHandle.handleException(e)
            commonHandleException(e)
        }
    }
}
