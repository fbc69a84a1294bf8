/*
 * Loads and updates one avatar's background images: getAllBg fetches the image list into
 * imageLiveData, and updataBg sends a chosen screen and small image pair, then posts the Boolean
 * result to bgLiveData. Both requests include avatarId, so the caller should set it first, or null
 * is sent. Each call builds a parameter map, runs the repository flow on IO, shows the loading
 * dialog while it runs and passes errors to the shared exception handler.
 */
package com.evbero.pkg.background

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.pkg.ChatRepository
import com.evbero.pkg.entity.AvatarImageList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BackgroundViewModel : BaseViewModel() {

    /**
     * Built on first access, so the repository only exists once a request is made.
     */
    val chatrepository: ChatRepository by lazy { ChatRepository() }
    var bgLiveData = MutableLiveData<Boolean>()
    var imageLiveData = MutableLiveData<AvatarImageList>()
    var avatarId : Long? = null

    /**
     * 更新背景
     */
    fun updataBg(screenImageResourceId: Long,smallImageResourceId: Long) {
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["screenImageResourceId"] = screenImageResourceId
        paramMap["smallImageResourceId"] = smallImageResourceId
        // Read when the method is called, so changing avatarId afterwards does not affect a
        // request that is already running.
        paramMap["avatarId"] = avatarId
        val flow = chatrepository.updateAvatarImage(
            paramMap
        ).mapBaseResp()
        viewModelScope.launch {
            // flowOn moves only the repository work upstream to IO; onStart, catch and collect
            // stay in viewModelScope's main context, which is why collect can set LiveData.value
            // directly.
            flow.flowOn(Dispatchers.IO)
                .onStart { loadingChange.showDialog.postValue("loading...") }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion { loadingChange.dismissDialog.postValue(false) }
                .collect {
                    try {
                        bgLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }
    /**
     * 获取全部背景
     */
    fun getAllBg() {
        val paramMap = mutableMapOf<String, Any?>()
        paramMap["type"] = 9
        // Same avatarId rule as updataBg: a null value is passed through unchanged.
        paramMap["avatarId"] = avatarId
        val flow = chatrepository.getAvatarImageList(
            paramMap
        ).mapBaseResp()
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart { loadingChange.showDialog.postValue("loading...") }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion { loadingChange.dismissDialog.postValue(false) }
                .collect {
                    try {
                        imageLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        commonHandleException(ExceptionHandle.handleException(e))
                    }
                }
        }
    }
}
