/*
 * Loads and saves chat background images for one avatar. getAllBg reads the image list from the
 * user system config into imageLiveData, and updataBg sends the chosen image ids and writes the
 * result to bgLiveData. Both follow the same flow: the request runs on the IO dispatcher, a
 * loading dialog shows while it runs, and errors are logged and handed to the shared exception
 * handling.
 */
package com.evbero.pkg.chatbg

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.callback.mineService
import com.evbero.pkg.ChatRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BackgroundViewModel : BaseViewModel() {
    /**
     * updataBg reads this when it builds the request, so set it first; if it is still null, the
     * body sends a null avatarId.
     */
    var avatarId: Long? = null
    val chatrepository by lazy {
        ChatRepository()
    }

    var bgLiveData = MutableLiveData<Boolean>()
    var imageLiveData = MutableLiveData<List<String>>()

    fun updataBg(screenImageResourceId: Long, smallImageResourceId: Long, type: Int) {
        val requestBody = LinkedHashMap<String, Any?>().apply {
            put("screenImageResourceId", screenImageResourceId)
            put("smallImageResourceId", smallImageResourceId)
            put("avatarId", avatarId)
            // Only type 9 maps to 1; any other value, such as 3, is sent as 2.
            put("type", if (type == 9) 1 else 2)
        }
        // onCompletion runs after both success and a caught error, so the dialog shown in onStart
        // is always dismissed.
        viewModelScope.launch {
            chatrepository.updateAvatarImage(requestBody).mapBaseResp()
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        // viewModelScope collects on the main dispatcher, so setting value
                        // directly is allowed here.
                        bgLiveData.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    fun getAllBg() {
        viewModelScope.launch {
            mineService.UserSystemConfig()
                .flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        // A null response or a null list leaves imageLiveData unchanged; observers
                        // are not notified.
                        it?.talkBgImageList?.let { list ->
                            imageLiveData.value = list
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
}
