/*
 * Runs a logout request and reports its result to the screen: loginOut collects the repository's
 * flow on the IO dispatcher inside viewModelScope and shows the shared loading dialog around it.
 * Each emitted value logs the user out locally and sets loginOutLiveData, and failures go to
 * commonHandleException.
 */
package com.evbero.mine.pkg.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.ext.activity.loginExit
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.repository.MineRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingViewModel : BaseViewModel() {
    val mineRepository by lazy { MineRepository() }

    /**
     * Only ever set to true, after loginExit returns without throwing.
     */
    val loginOutLiveData = MutableLiveData<Boolean>()

    fun loginOut(): Unit {
        viewModelScope.launch {
            mineRepository.loginOut()
                .flowOn(Dispatchers.IO)
                .onStart {
                    // Shown before the upstream request starts; onCompletion dismisses it whether
                    // the flow succeeds, fails or is cancelled.
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    // Catches only upstream failures; exceptions thrown inside the collect block
                    // are handled by its own try.
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n"+it)
                    val error = ExceptionHandle.handleException(it) // 可根据不同错误类型处理异常
                    commonHandleException(error)
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }
                .collect {
                    try {
                        loginExit()
                        // Setting value directly needs the main thread, and collect runs there
                        // because flowOn moves only the upstream to IO.
                        loginOutLiveData.value = true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val error = ExceptionHandle.handleException(e) // 可根据不同错误类型处理异常
                        commonHandleException(e)
                    }
                }
        }
    }

}
