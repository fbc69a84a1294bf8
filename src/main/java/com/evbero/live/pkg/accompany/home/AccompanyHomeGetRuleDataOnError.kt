/*
 * Handles an error from the home rule flow: it prints and logs the throwable, then converts it
 * with ExceptionHandle and passes the result to the common exception handler.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity
import kotlinx.coroutines.flow.FlowCollector

class AccompanyHomeGetRuleDataOnError {
    /**
     * The arguments match a flow catch action; the collector is not used, so nothing is emitted
     * after the error.
     */
    suspend operator fun invoke(
        message: FlowCollector<ApiResponse<AccompanyHomeEntity>>,
        throwable: Throwable
    ) {
        throwable.printStackTrace();
        LogUtils.e(">>>>>>> Flow error : \n$throwable");
        val e = ExceptionHandle.handleException(throwable)
        e.commonHandleException()
    }
}
