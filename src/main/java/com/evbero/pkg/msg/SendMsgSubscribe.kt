/*
 * Collects a sensitive-word check result and, for each value, builds an inner flow that fails when
 * any rule has id "1" and otherwise emits the message text. It then launches the send pipeline in
 * the message view model's scope. The outer flow can show and hide a loading dialog around
 * collection, and routes its own errors to common exception handling.
 */
package com.evbero.pkg.msg

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.SensitiveEntry
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 敏感词汇验证后发送消息
 */
class SendMsgSubscribe(private val flowOn: CoroutineContext?,
                       private val subscribe: Flow<Any?>,
                       private val showLoading: Boolean,
                       private val viewModel: BaseViewModel,
                       private val model: MessageViewModel,
                       private val str: String,
                       private val localRequestId: Long) {

   /**
    * Suspends only until the outer flow completes; the send pipeline runs on its own in
    * viewModelScope, so it may still be running when this returns.
    */
   suspend fun run() {
      (flowOn?.let { subscribe.flowOn(it) } ?: subscribe)
         .onStart {
            if (showLoading) {
               viewModel.loadingChange.showDialog.postValue("loading...")
            }
         }
         .catch { e: Throwable ->
            e.printStackTrace()
            LogUtils.e(">>>>>>> Flow error : \n$e")
            val responeThrowable = ExceptionHandle.handleException(e)
            commonHandleException(responeThrowable)
         }
         .onCompletion {
            // onCompletion runs on success, error or cancellation, so the dialog is dismissed in
            // every case.
            if (showLoading) {
               viewModel.loadingChange.dismissDialog.postValue(false)
            }
         }
         .collect(object : FlowCollector<Any?> {
            override suspend fun emit(data: Any?) {
               try {
                  // A non-null value of another type throws ClassCastException, caught below; null
                  // gives no rules, so the text is emitted unchanged.
                  val entry: SensitiveEntry? = data as SensitiveEntry?
                  val flow = flow {
                     entry?.appActionRules?.let { list ->
                        for (rule in list) {
                           rule.id?.also { id ->
                              if (id == "1") {
                                 // Thrown while the inner flow is collected, so it reaches
                                 // sendMsgOnError rather than the try below.
                                 throw Exception("您的发言存在敏感词")
                              }
                           }
                        }
                     }
                     emit(str)
                  }
                  model.sendMsgFlow(flow, entry, model, localRequestId)
                        .onEach(model.sendMsgOnEachAction(entry, str, localRequestId, model))
                        .onCompletion(model.sendMsgOnCompletion())
                        .catch(model.sendMsgOnError())
                        .launchIn(model.viewModelScope)
               } catch (e: Exception) {
                  e.printStackTrace()
                  val responeThrowable = ExceptionHandle.handleException(e)
                  commonHandleException(e)
               }
            }
         })
   }

}
