/*
 * Loads one avatar's details as a flow and publishes the result through pageLiveData, with a
 * loading dialog shown while the request runs. The activity calls getPageData and observes
 * pageLiveData.
 */
package com.evbero.pkg.msg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.AvatarList
import com.evbero.pkg.ChatRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class AvatartInfoViewModel: BaseViewModel() {

    val chatrepository : ChatRepository by lazy {
        ChatRepository()
    }

    var pageLiveData = MutableLiveData<AvatarList>()

    fun getPageData(avaid:String){
        viewModelScope.launch {
            // flowOn comes after mapBaseResp, so the request and the mapping both run on the IO
            // dispatcher. collect stays on the scope's own dispatcher.
            chatrepository.getLiveAvatarInfo(avaid).mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    // Only errors thrown upstream reach this block. A failure inside collect is
                    // caught by its own try block instead.
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    ExceptionHandle.handleException(it).commonHandleException()
                }
                .onCompletion {
                    // This runs after success or after a caught error, so the dialog is dismissed
                    // in both cases.
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        pageLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e).commonHandleException()
                    }
                }
        }
    }


}
