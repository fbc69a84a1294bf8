/*
 * Logs a failed countdown flow, passes the error to ExceptionHandle, then restarts the countdown
 * on the view model.
 */
package com.evbero.live.pkg.v1.fragment

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import kotlinx.coroutines.flow.FlowCollector

suspend fun preLoadLiveCountdownError(collector: FlowCollector<Long>, e:Throwable, viewModel: LiveFragViewModel) {
    e.printStackTrace()
    LogUtils.e(">>>>>>> Flow error : \n$e")
    val appException = ExceptionHandle.handleException(e)
    // The stored job is cleared before the countdown is restarted.
    viewModel.preLoadLiveCountdownJob = null
    viewModel.preLoadLiveCountdown()
}
