/*
 * Loads a user's VIP information and a list of VIP log entries from a repository into observable
 * fields for data binding. load fills the avatar and nickname from the user info service and also
 * starts both repository requests. Each request runs as a flow in viewModelScope: a loading dialog
 * is posted on start and dismissed on completion. Errors are logged and passed through
 * ExceptionHandle to commonHandleException.
 */
package com.evbero.mine.pkg.myvip.vipopenhis

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.pkg.entity.UserVipLog
import com.evbero.mine.pkg.repository.VipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class VipOpenHisViewModel: BaseListViewModel<UserVipLog>() {

    /**
     * The repository is created on first access, which is the first load or userVipInfo call.
     */
    private val vipRepository: VipRepository by lazy {
        VipRepository()
    }

    val vipInfoObf = ObservableField<UserVipInfo>()

    val userHead = StringObservableField()
    val userNikeName = StringObservableField()

    /**
     * Starts the VIP info request first, then sets avatar and nickname at once, then launches the
     * log request; the two requests run in separate coroutines, so their results may arrive in
     * either order.
     */
    override fun load() {
        userVipInfo()

        userHead.set(getUserInfoService().getUserHead())
        userNikeName.set(getUserInfoService().getNickName())

        val logFlow = vipRepository.listUserVipLog()
        viewModelScope.launch {
            // flowOn moves only the repository flow's upstream work to the IO dispatcher; onStart,
            // catch, onCompletion and collect run in viewModelScope's context.
            logFlow.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it.toString())
                    val throwable = ExceptionHandle.handleException(it)
                    commonHandleException(throwable)
                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        complete(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val throwable = ExceptionHandle.handleException(e)
                        commonHandleException(throwable)
                    }
                }
        }
    }

    /**
     * Uses the same pipeline as the log request, but each emitted value replaces vipInfoObf, so
     * the binding shows the latest VIP info.
     */
    fun userVipInfo(){
        val resultLiveDate =  vipRepository.getUserVipInfo()
        viewModelScope.launch {
            resultLiveDate.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch {
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n" + it.toString())
                    val throwable = ExceptionHandle.handleException(it)
                    commonHandleException(throwable)
                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        vipInfoObf.set(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        val throwable = ExceptionHandle.handleException(e)
                        commonHandleException(throwable)
                    }
                }
        }
    }

}
