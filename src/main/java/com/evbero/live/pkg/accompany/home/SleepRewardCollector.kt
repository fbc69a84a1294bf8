/*
 * Stores each item of a sleep-reward flow in the view model, then asks the model to update from
 * it.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity

import kotlinx.coroutines.flow.FlowCollector

class SleepRewardCollector<T>(
    private val model: AccompanyHomeViewModel,
) : FlowCollector<T> { //真正实现监听成功后对结果的操作
    override suspend fun emit(value: T) {
        try {
            // A non-null item of another type throws ClassCastException here, so nothing is stored
            // and no update runs. A null item passes the cast and is stored.
            value as completeAccompanyEntity?
            model.sleepAward.value=value
            model.updateSleepReward();
        }
        catch (e: Exception) {
            e.printStackTrace()
            commonHandleException(ExceptionHandle.handleException(e))
        }
    }
}
