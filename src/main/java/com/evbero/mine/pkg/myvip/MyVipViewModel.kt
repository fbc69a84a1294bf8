/*
 * Loads the data for a VIP page: the user's VIP info, a list of VIP welfare items and the user's
 * avatar and nickname. Both network loads run as separate coroutines in viewModelScope, with
 * repository work on the IO dispatcher. Results are pushed into observable fields or into the base
 * list through complete. Upstream errors go through ExceptionHandle and commonHandleException.
 */
package com.evbero.mine.pkg.myvip

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.callback.databind.StringObservableField
import com.evbero.common.entity.VipWelfare
import com.evbero.common.utils.commonHandleException
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.pkg.repository.VipRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MyVipViewModel : BaseListViewModel<VipWelfare>() {

    /**
     * Lazy, so the repository is built on the first load call.
     */
    private val vipRepository: VipRepository by lazy { VipRepository() }

    /**
     * Stays empty until the VIP info flow emits.
     */
    val vipInfoObf = ObservableField<UserVipInfo>()//用户VIP信息

    val userHead = StringObservableField()//用户头像
    val userNikeName = StringObservableField()//用户昵称


    /**
     * Both flow loads are launched concurrently, and the avatar and nickname are then set
     * synchronously, so those two fields fill before either network result arrives.
     */
    override fun load() {
        //加载用户的vip信息
        userVipInfo()

        //加载VIP福利列表
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO, and catch only sees upstream
            // errors, so failures inside complete need the try block below.
            vipRepository.vipCommodityListWelfare().flowOn(Dispatchers.IO).catch { e ->
                e.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n$e")
                val exception = ExceptionHandle.handleException(e)
                commonHandleException(exception)
            }.collect {
                try {
                    complete(it)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    val exception = ExceptionHandle.handleException(ex)
                    commonHandleException(ex)
                }
            }
        }

        //加载用户基本信息
        userHead.set(getUserInfoService().getUserHead())
        userNikeName.set(getUserInfoService().getNickName())
    }


    fun userVipInfo() {
        viewModelScope.launch {
            // The loading dialog is shown before the upstream starts, and onCompletion runs after
            // normal completion or after catch, so it is dismissed on failure too.
            vipRepository.getUserVipInfo().flowOn(Dispatchers.IO)
                .onStart { loadingChange.showDialog.postValue("loading...") }.catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val exception = ExceptionHandle.handleException(e)
                    commonHandleException(exception)
                }.onCompletion { loadingChange.dismissDialog.postValue(false) }.collect {
                    try {
                        vipInfoObf.set(it)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        val exception = ExceptionHandle.handleException(ex)
                        commonHandleException(ex)
                    }
                }
        }
    }


}
