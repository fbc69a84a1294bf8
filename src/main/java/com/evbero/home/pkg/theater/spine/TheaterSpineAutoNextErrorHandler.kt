package com.evbero.home.pkg.theater.spine

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

class TheaterSpineAutoNextErrorHandler() {
    /**
     * Handles the error during the auto play flow.
     *
     * @param collector flow collector
     * @param e throwable containing the error
     */
    suspend operator fun invoke(
        collector: FlowCollector<Long>,
        e: Throwable
    ) {
        // Unlike the chapter handler, this leaves progressLiveData untouched. It emits nothing, so
        // the auto-next flow simply ends.
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n$e")
        val handledException = ExceptionHandle.handleException(e)
        commonHandleException(handledException)
    }
}
