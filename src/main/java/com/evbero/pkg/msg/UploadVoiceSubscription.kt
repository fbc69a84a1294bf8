/*
 * Collects a flow of upload results and, for each one, builds an uploadVoiceFile request through
 * the chat repository, then passes the mapped response to UploadVoiceResultSubscription launched
 * in the view model's scope. A loading dialog brackets collection when showLoading is set, and
 * upstream errors are logged and routed to commonHandleException.
 */
package com.evbero.pkg.msg

import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.entity.UploadReturn
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class UploadVoiceSubscription(
    private val flowOn: CoroutineContext?,
    private val source: Flow<UploadReturn?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val model: MessageViewModel,
    private val requestId: String,
    private val talkHistoryId: String,
    private val file: Ref.ObjectRef<String>,
) {
    suspend fun run() {
        // flowOn applies only to source, so onStart, catch, onCompletion and the collect block run
        // in the caller's context; a null flowOn leaves source unchanged.
        val upstream = flowOn?.let { source.flowOn(it) } ?: source
        upstream
            .onStart {
                if (showLoading) {
                    viewModel.loadingChange.showDialog.postValue("loading...")
                }
            }
            .catch { e ->
                e.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$e")
                commonHandleException(ExceptionHandle.handleException(e))
            }
            .onCompletion {
                // onCompletion sits after catch, so the dialog is dismissed whether the source
                // finished normally or failed.
                if (showLoading)
                    viewModel.loadingChange.dismissDialog.postValue(false)
            }.collect {
                try {
                    val url = Ref.ObjectRef<String>()
                    val upload = model.chatrepository
                        .uploadVoiceFile(mutableMapOf<String, Any?>().apply {
                            put("duration", model.dutation)
                            put("requestId", requestId)
                            put("talkHistoryId",talkHistoryId)
                            // url.element gets fileUrl, or an empty string when the result or its
                            // fileUrl is null, while the map still stores the raw value: a null
                            // result puts null under url but leaves url.element as "".
                            put("url", it?.fileUrl.also { fileUrl ->  url.element = fileUrl?:"" })
                            put("voiceType", 2)
                        }
                    ).mapBaseResp()
                    model.viewModelScope.launch {
                        UploadVoiceResultSubscription(Dispatchers.IO, upload, true, model, model,
                            talkHistoryId, url, file).run()
                    }
                }
                catch(e:Exception){
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    commonHandleException(e)
                }
            }
    }
}
