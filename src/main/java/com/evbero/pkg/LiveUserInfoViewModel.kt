/*
 * Fetches the user's VIP flag and a live avatar list, then publishes each result into LiveData for
 * the UI. Both methods follow the same path. They build a flow and run its upstream on the IO
 * dispatcher. They show the loading dialog on start and route failures through ExceptionHandle and
 * commonHandleException. Then they write the result in collect, which runs in viewModelScope. Each
 * call starts its own coroutine, so repeated calls run concurrently.
 */
package com.evbero.pkg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.callback.getMneVipInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LiveUserInfoViewModel : BaseViewModel() {
    val chatrepository: ChatRepository by lazy { ChatRepository() }
    /**
     * Holds the latest avatar list and may be set to null.
     */
    val avalive = MutableLiveData<List<AvatarList>?>()
    /**
     * Changes only when a response carries a non-null flag; otherwise the previous value stays.
     */
    val isvipLive = MutableLiveData<Boolean>()

    fun getUserInfo() {
        val responseFlow =getMneVipInfoService().getUserVipInfo()
        viewModelScope.launch {
            // Only upstream work moves to IO, so collect stays in viewModelScope and can assign
            // value directly.
            responseFlow.flowOn(Dispatchers.IO)
                .onStart {
                    if (true) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val error = ExceptionHandle.handleException(it)
                    commonHandleException(error)
                }
                .onCompletion {
                    if (true) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect { response ->
                    try {
                        // A null response or flag skips this emission without touching isvipLive.
                        val vipFlag = response?.userVipFlag?:return@collect
                        isvipLive.value=vipFlag
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
    fun getAvatarList(avatarId: String?) {
        // The map carries a single key, and a null avatarId is passed as it is.
        val responseFlow = chatrepository.getUserLiveAvatarList(mutableMapOf("avatarId" to avatarId)).mapBaseResp()
        viewModelScope.launch {
            responseFlow.flowOn(Dispatchers.IO)
                .onStart {
                    if (true) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    val error = ExceptionHandle.handleException(it)
                    commonHandleException(error)
                }
                .onCompletion {
                    if (true) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect { response ->
                    try {
                        val data = response?.avatarList
                        // A null list is stored too, so observers must handle null.
                        avalive.value = data
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
}
