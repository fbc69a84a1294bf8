/*
 * Reports an upstream failure of the group-number flow by printing and logging it, then passes
 * ExceptionHandle's result to commonHandleException. Nothing is emitted.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException

import kotlinx.coroutines.flow.FlowCollector

class MessageGetQQOnError {




	suspend operator fun invoke(collector: FlowCollector<Pair<String?, String?>?>, e: Throwable) {
		e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e}")
		ExceptionHandle.handleException(e).commonHandleException()
    }
}
