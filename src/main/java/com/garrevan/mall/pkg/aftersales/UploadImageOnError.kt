/*
 * A callable error step with the parameters of a catch lambda. It prints and logs the throwable,
 * maps it through ExceptionHandle and passes the result to commonHandleException. It never
 * rethrows, so the flow ends quietly.
 */
package com.garrevan.mall.pkg.aftersales

import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageOnError constructor()
{
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable)
    {
        throwable.printStackTrace()
        LogUtils.e(">>>>>>> Flow error : \n${throwable}")
        val error = ExceptionHandle.handleException(throwable)
        commonHandleException(error)
    }
}
