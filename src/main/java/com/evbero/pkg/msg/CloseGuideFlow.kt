/*
 * Sends the close-recommendation request held in the flow and logs the returned data. It can move
 * the upstream onto a given context and can show a loading dialog before the request and close it
 * afterwards. Upstream errors are logged and passed to the shared handler. run must be called from
 * a coroutine and suspends until the flow ends.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.util.logE
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 *  描述 : 关闭推荐请求的Flow封装实现
 */
class CloseGuideFlow(
        private val context: CoroutineContext?,//协程上下文
        private val thisSubscribe: Flow<ApiResponse<Boolean>>,//关闭推荐网络请求
        private val showLoading: Boolean,//是否显示加载框
        private val viewModel: BaseViewModel//基类VM
) {

    suspend fun run() {

        // flowOn only affects operators upstream of it, so onStart, catch and collect still run in
        // the caller's context.
        val flow = if (context != null) {
            //通过flowOn切换上游执行的协程上下文
            thisSubscribe.flowOn(context)
        } else {
            thisSubscribe
        }

        //定义异常和完成时的操作
        flow.onStart {//flow发送数据之前执行
            if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
        }.catch { e ->//coroutine抛出的异常处理方式
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n${e}")
            // catch emits nothing here, so collect receives no value and the flow then ends
            // normally.
            commonHandleException(ExceptionHandle.handleException(e))
        }.onCompletion {//当flow完成的时候执行它，成功失败都会走这里
            //关闭请求弹窗
            if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        }.collect {
            // catch above never sees collect's exceptions, so they are handled here.
            try {
                // The upstream sends the response wrapper; its data is the result.
                "关闭推荐：${it.data}".logE()
            } catch (e: Exception) {
                // An error thrown while logging the result is caught here, so run returns normally
                // instead of throwing.
                e.printStackTrace()
                commonHandleException(ExceptionHandle.handleException(e))
            }
        }
    }
}
