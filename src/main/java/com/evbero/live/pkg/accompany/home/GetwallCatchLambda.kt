/*
 * Handles an error from the wallet flow: prints the stack trace, logs it, then maps it through
 * ExceptionHandle and passes the result to the shared handler. It emits nothing, so collection
 * ends without a value.
 */
package com.evbero.live.pkg.accompany.home

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.export.WalletEntry

import kotlinx.coroutines.flow.FlowCollector

class GetwallCatchLambda() : suspend (FlowCollector<WalletEntry>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<WalletEntry>, e: Throwable) {
        e.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${e}")
        ExceptionHandle.handleException(e).commonHandleException()
    }
}
