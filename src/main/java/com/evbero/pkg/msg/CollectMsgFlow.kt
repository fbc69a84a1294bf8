/*
 * Sends the collect-message request and passes its Boolean data to the message view model's
 * collection state. Like the close-recommendation wrapper, it can switch the upstream context, can
 * show and close a loading dialog, and sends upstream errors to the shared handler. run suspends
 * the calling coroutine until the request flow completes.
 */
package com.evbero.pkg.msg

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.utils.commonHandleException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 *  描述 : 消息收藏公共Flow环节
 */
class CollectMsgFlow(
    private val context: CoroutineContext?,//协程上下文
    private val thisSubscribe: Flow<ApiResponse<Boolean>>,//收藏网络请求
    private val showLoading: Boolean,//是否显示加载框
    private val viewModel: BaseViewModel,//基类VM
    private val messageViewModel: MessageViewModel//消息viewModel
) {

    suspend fun run() {

        val flow = if (context != null) {
            //通过flowOn切换上游执行的协程上下文
            thisSubscribe.flowOn(context)
        } else {
            thisSubscribe
        }

        //定义异常和完成时的操作
        flow.onStart {//flow发送数据之前执行
            // onStart comes before catch, so an exception thrown here is also handled by the catch
            // below.
            if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
        }.catch { e ->//coroutine抛出的异常处理方式
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n${e}")

            // After this handler runs, the flow completes without emitting, so collectionLiveData
            // keeps its previous value.
            commonHandleException(ExceptionHandle.handleException(e))

        }.onCompletion {//当flow完成的时候执行它，成功失败都会走这里
            //关闭请求弹窗
            if (showLoading) viewModel.loadingChange.dismissDialog.postValue(false)
        }.collect {
            // When data is null, apply is skipped and the collection state is left unchanged.
            try {
                // The upstream sends the response wrapper, whose data is the result.
                it.data?.apply {
                    //通知消息刷新收藏状态
                    messageViewModel.collectionLiveData.value = this
                }
            } catch (e: Exception) {
                // A failure while setting collectionLiveData is handled here, because catch only
                // sees upstream errors.
                e.printStackTrace()
                commonHandleException(ExceptionHandle.handleException(e))
            }
        }
    }
}
