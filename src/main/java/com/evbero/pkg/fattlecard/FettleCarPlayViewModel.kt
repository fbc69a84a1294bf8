/*
 * Loads one fetter card's detail by id and publishes the result to both a data-binding field and
 * LiveData. A loading dialog shows while the request runs. Errors are logged and passed to the
 * common exception handler, and the dialog closes on completion either way.
 */
package com.evbero.pkg.fattlecard

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.FetterInfoEntry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class FettleCarPlayViewModel : BaseViewModel() {

    val chatRepository by lazy { ChatRepository() }
    var fetterInfoEntry = ObservableField<FetterInfoEntry>()
    var total_time = StringObservableField("00:00:00")
    var current_time = StringObservableField("00:00:00")
    /**
     * Receives the same entry as fetterInfoEntry; it is set with value, which works because
     * collection runs in viewModelScope on the main thread.
     */
    var dataLive = MutableLiveData<FetterInfoEntry>()

    fun getFatterCardInfo(longExtra: String) {
        val params = mutableMapOf<String, Any?>(
            "id" to longExtra
        )
        // flowOn below moves only this upstream request onto the IO dispatcher.
        val flowBaseResp = chatRepository.getFetterCardDetail(params).mapBaseResp()
        viewModelScope.launch {
            val respFlow = flowBaseResp.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${e}")

                    ExceptionHandle.handleException(e)
                        .commonHandleException()
                }.onCompletion {
                    // onCompletion runs after success and after catch, so the dialog is dismissed
                    // in both cases.
                    loadingChange.dismissDialog.postValue(false)
                }

            respFlow.collect {
                try {
                    // A null result is skipped, so the previously loaded values stay in place.
                    it?.run {
                        fetterInfoEntry.set(this)
                        dataLive.value = this
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                        .commonHandleException()
                }
            }
        }
    }
}
