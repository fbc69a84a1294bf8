/*
 * ViewModel for a live-info screen. It fetches the user's VIP info, buys a live, requests event
 * replies and plays a typewriter reveal of dialogue text. Each network call is launched in
 * viewModelScope, runs its upstream work on the IO dispatcher and posts any result to LiveData on
 * the collecting side; errors are logged and routed through ExceptionHandle. setDialogueContent
 * starts a reveal into curDialogueObs, and canNext lets the UI skip an unfinished reveal before
 * moving on.
 */
package com.evbero.live.pkg.fragment.info

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.live.pkg.network.getLiveApi
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.export.callback.getMneVipInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class LiveInfoViewModel : BaseViewModel() {
    /**
     * Holds the last emitted VIP info, which may be null; it is not updated when the flow fails.
     */
    val userVipInfoLiveData = MutableLiveData<UserVipInfo?>()
    val curDialogueObs = ObservableField("")

    /**
     * Purchase result: 1 after any emission, 2 when the error code is 9090011; other errors leave
     * it unchanged.
     */
    val bayLiveLiveData = MutableLiveData<Int?>()
    /**
     * Last text given to the typewriter; used to ignore repeats and to show the full text on skip.
     */
    private var curDialogueContent: String? = null
    private var typewriterCompletion = false
    /**
     * Running reveal coroutine; null when none was started, after it finishes, or after canNext
     * skips it.
     */
    private var typewriterJob: Job? = null

    fun getUserVipInfo() {
        val flow = getMneVipInfoService().getUserVipInfo()
        viewModelScope.launch {
            // flowOn moves only the upstream request to IO, so setting LiveData.value in collect
            // stays on viewModelScope's main dispatcher.
            flow.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .collect {
                    try {
                        userVipInfoLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    fun setDialogueContent(content: String?) {
        // Equal text, including null after null, does not restart a reveal already in progress.
        if (curDialogueContent == content) return
        typewriter(content)
    }

    fun canNext(): Boolean {
        // True only when a job exists and is still running; a null job makes the expression null,
        // so the method returns true.
        if (typewriterJob?.isCompleted == false) {
            typewriterJob!!.cancel()
            // Skipping shows the whole text at once and returns false, so the first call only
            // finishes the reveal.
            curDialogueObs.set(curDialogueContent)
            typewriterJob = null
            return false
        }
        return true
    }

    // Reveals the text one character at a time, 33 ms apart.
    private fun typewriter(text: String?) {
        curDialogueContent = text
        // The old reveal is cancelled before clearing so it cannot keep appending to the new text.
        typewriterJob?.cancel()
        curDialogueObs.set("")
        // For null text the chain yields null, leaving the field empty and no job; "abc" shows a,
        // ab, abc at roughly 33, 66 and 99 ms.
        typewriterJob = text?.toList()?.asFlow()?.onEach {
            delay(33)
        }?.let { flow ->
            viewModelScope.launch {
                // This coroutine's own Job, kept so onCompletion can tell whether it is still the
                // current reveal.
                val job = coroutineContext[Job]
                flow.catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    ExceptionHandle.handleException(e)
                    LogUtils.e("打字机效果 onError")
                    curDialogueObs.set(text)
                    typewriterCompletion = true
                }
                    .onCompletion {
                        LogUtils.i("打字机效果 onCompletion")
                        // onCompletion also runs on cancellation; the identity check stops a
                        // replaced or skipped reveal from clearing a newer job.
                        if (typewriterJob === job) {
                            typewriterJob?.cancel()
                            typewriterJob = null
                            typewriterCompletion = true
                        }
                    }
                    .collect {
                        try {
                            // Appends to the field's current value, which starts from the empty
                            // string set before launch.
                            curDialogueObs.set("${curDialogueObs.get()}${it}")
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ExceptionHandle.handleException(e)
                            LogUtils.e("打字机效果 onError")
                            curDialogueObs.set(text)
                            typewriterCompletion = true
                        }
                    }
            }
        }
    }

    fun bayLive(liveId: Long) {
        val flow = getLiveApi().buyLive(
            mutableMapOf(
                "liveId" to liveId,
                "buyType" to 2
            )
        ).mapBaseResp()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val appException = ExceptionHandle.handleException(e)
                    // This error code is reported to observers as 2 instead of going to the common
                    // handler.
                    if (appException.errCode == 9090011) {
                        bayLiveLiveData.value = 2
                    } else {
                        commonHandleException(appException)
                    }
                }
                .collect {
                    try {
                        // Success is signalled by the emission alone; the emitted value is not
                        // read.
                        bayLiveLiveData.value = 1
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val appException = ExceptionHandle.handleException(e)
                        if (appException.errCode == 9090011) {
                            bayLiveLiveData.value = 2
                        } else {
                            commonHandleException(e)
                        }
                    }
                }
        }
    }

    fun getLiveEventReply(
        avatarId: Long?,
        childScenesId: Long?,
        liveId: Long?,
        liveInteractiveId: Long?,
        enablePushFlag: Boolean = true,
        timeoutFlag: Boolean = false
    ) {
        val flow = getLiveApi().getLiveEventReply(
            mutableMapOf("avatarId" to avatarId,
                "childScenesId" to childScenesId,
                "liveId" to liveId,
                "liveInteractiveId" to liveInteractiveId,
                "timeoutFlag" to timeoutFlag,
                "enablePushFlag" to enablePushFlag)
        )
        // The reply is collected and discarded; failures are only logged and handled, with nothing
        // posted to observers.
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    ExceptionHandle.handleException(e)
                }
                .collect {
                }
        }
    }
}
