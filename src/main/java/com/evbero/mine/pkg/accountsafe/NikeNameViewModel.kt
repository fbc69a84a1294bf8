/*
 * Sends a user-info update through MineRepository and reports the result. undateName launches a
 * coroutine in viewModelScope and runs the repository flow on the IO dispatcher. A loading dialog
 * is shown when the flow starts and dismissed when it ends. Errors go to the shared exception
 * handler. A non-null result posts a bus event and is stored in undateLiveData.
 */
package com.evbero.mine.pkg.accountsafe

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import unnamed.Bus

class NikeNameViewModel : BaseViewModel() {

    /**
     * Created on the first call to undateName, so the view model does no repository work until an
     * update is requested.
     */
    val mineRepository by lazy { MineRepository() }


    /**
     * Holds the last non-null map returned by an update; null results leave it unchanged.
     */
    var undateLiveData: MutableLiveData<Map<String, Any>?> = MutableLiveData()



    /**
     * 更新用户信息
     * @param mutableMapOf 要修改的用户信息字段
     */
    fun undateName(mutableMapOf: MutableMap<String, Any?>) {
        viewModelScope.launch {
            mineRepository.updateUserInfo(mutableMapOf).mapBaseResp()
                // 上游在IO线程执行
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (true){
                        // postValue is used so the dialog request reaches the UI whichever thread
                        // runs onStart.
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch {
                    // When the request fails, catch swallows the error and the flow ends with no
                    // emission, so the collect block does not run.
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$it")
                    var errorResp = ExceptionHandle.handleException(it)
                    //处理全局异常逻辑
                    commonHandleException(errorResp)

                }
                .onCompletion {
                    // Runs after success, after a caught error or on cancellation, so the dialog
                    // is dismissed in each case.
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect{
                    // Wraps the bus post and the LiveData write so a failure there goes to the
                    // same handler as request errors.
                    try {
                        // 通知用户信息已更新，并把新数据交给liveData
                        it?.let {
                            // Other screens hear of the change before undateLiveData is set.
                            Bus.post(true, "EVENT_ALL_USERINFO_UPDATA")
                            undateLiveData.value = it
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val errorResp = ExceptionHandle.handleException(e)
                        commonHandleException(errorResp)
                    }
                }
        }

    }


}
