/*
 * Runs a keyword search over chat talk history for the current avatar and publishes the matching
 * records as SearchEntry items through historyLiveData. The caller should set avatar and
 * chatModelType before calling getHistory, because both are read into the request map at call
 * time. The repository flow passes through mapBaseResp and runs upstream on the IO dispatcher
 * inside viewModelScope. Each emitted result is converted in the collector before it is assigned
 * to the LiveData. Errors from either stage go to commonHandleException.
 */
package com.evbero.pkg.msg.history

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.entity.Record
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MessageHistorySearchViewModel : BaseViewModel() {
    val chatrepository: ChatRepository by lazy {
        ChatRepository()
    }

    var avatar: AvatarInfoEntry? = null
    var historyLiveData = MutableLiveData<List<SearchEntry>>()
    var chatModelType = 1

    /**
     * Only the first page of at most 20 results is requested. Each call launches its own
     * coroutine, so results from overlapping searches may arrive in any order.
     */
    fun getHistory(str: String) {
        val map = mutableMapOf<String, Any?>()
        // This is null if avatar was never set, but the key is still sent.
        map["avatarId"] = avatar?.avatarId
        map["current"] = 1;
        map["size"] = 20;
        map["chatModelType"] = chatModelType;
        map["searchContent"] = str;

        val flow = chatrepository.getTalkHistories(map).mapBaseResp()
        val showLoading = false
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect { historyList ->
                    try {
                        val entries = mutableListOf<SearchEntry>()
                        var searchEntry: SearchEntry
                        // A null response leaves historyLiveData unchanged, while a null records
                        // list publishes an empty list.
                        if (historyList != null) {
                            val records: List<Record>? = historyList.records
                            records?.forEach {
                                // Records without talkContent are dropped, so 20 records with 3
                                // null contents yield 17 entries.
                                it.talkContent?.let { it2 ->
                                    searchEntry = SearchEntry(
                                        it.talkTime?.toString(),
                                        it2,
                                        it.id.toString(),
                                        it.talkerType
                                    )
                                    entries.add(searchEntry)
                                }
                            }
                            // flowOn moves only upstream work to IO, and collection stays on
                            // viewModelScope's main dispatcher, so setting value directly is
                            // allowed.
                            historyLiveData.value = entries
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }
}
