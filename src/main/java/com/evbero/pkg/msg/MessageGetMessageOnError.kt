/*
 * Handles an upstream failure of the message flow by printing the stack trace, logging it and
 * passing it to ExceptionHandle. Nothing is emitted, so collection simply ends.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse

import kotlinx.coroutines.flow.FlowCollector

class MessageGetMessageOnError {
    
    
    
    suspend operator fun invoke(collector: FlowCollector<ApiResponse<Boolean>>, e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e}")
        ExceptionHandle.handleException(e)
    }
    
    
}
