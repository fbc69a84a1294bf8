/*
 * Backs a recharge screen. It loads purchasable virtual items, creates payment orders, reads the
 * wallet balance, and fetches VIP status and VIP welfare, publishing each result through its own
 * LiveData for the view to observe. Loading the item list starts a chain: once the list arrives,
 * getUserVipInfo_2 runs, and once VIP info arrives, getVipListWelfare runs, so observers see
 * items, then VIP info, then welfare. Failures from the request helper go to showMessage, while
 * flow failures go to commonHandleException.
 */
package com.evbero.box.pkg.recharge

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.VipWelfare
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.export.callback.getMneVipInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RechargeViewModel : BaseViewModel() {
    /**
     * Created on first use, so the repository is built only when a request method first runs.
     */
    private val rechargeRepository: BoxRechargeRepository by lazy { BoxRechargeRepository() }

    //虚拟商品列表
    val virtualCommitList = MutableLiveData<List<VirtualCommodity>>()

    //微信支付实体
    var weChatPayEntityLiveData = MutableLiveData<CommonOrderPayEntity>()

    //支付宝支付实体
    var aliPayEntityLiveData = MutableLiveData<CommonOrderPayEntity>()

    //钱包中的 heartSourceNumber
    val stringVal = MutableLiveData<Int>()

    //会员福利
    val vipWelfares = MutableLiveData<List<VipWelfare>>()

    //用户是否是vip
    val userVipInfo = MutableLiveData<UserVipInfo>()

    /**
     * 获取虚拟商品列表
     */
    fun getVirtualCommoditList(){

        // The argument 2 is passed unchanged to the repository's list query.
        request({rechargeRepository.virtualCommodityList(2)},
            {
                virtualCommitList.value = it
                // Runs only after a successful list load, so VIP info and welfare are refreshed
                // each time the list loads.
                getUserVipInfo_2()
            },{
                showMessage(it.errorMsg)
            },true)
    }
    /**
     * 请求创建好充值支付
     * @param goodID 商品id  @param goodNum 数量  @param payType 2：微信 其他：支付宝
     */
    fun storeBuyDiamond(goodID:String, goodNum: Int, payType: Int){
        request({rechargeRepository.storeBuyCandy(goodID,goodNum,payType)},
            {
               // Only payType 2 fills the WeChat entity; every other value, such as 1 or 3, fills
               // the Alipay one, so the view must observe both.
               if(payType==2){
                   weChatPayEntityLiveData.value = it
               }else{
                   aliPayEntityLiveData.value = it
               }
            },{
                showMessage(it.errorMsg)
            },true)


    }



    /**
     * 获取用户虚拟钱包信息
     */
    fun getUserVirtualWalletInfo(){
        request({rechargeRepository.getUserVirtualWalletInfo()},{
            // The result is read as a keyed map; if the result is null or lacks heartSourceNumber,
            // stringVal is set to null.
            stringVal.value = it?.get("heartSourceNumber")
        },{
            showMessage(it.errorMsg)
        },false)
    }


    /**
     * 会员福利和会员权益
     */
    fun getVipListWelfare() {
        // With showLoading fixed at false, onStart and onCompletion post nothing to loadingChange.
        val showLoading = false
        viewModelScope.launch {
            // flowOn(Dispatchers.IO) moves only the upstream work; collect still runs in
            // viewModelScope on the main dispatcher, which is why the LiveData can be set with
            // value rather than postValue.
            rechargeRepository.vipCommodityListWelfare()
                .flowOn(Dispatchers.IO)
                .onStart {
                    if (showLoading) {
                        loadingChange.showDialog.postValue("loading...")
                    }
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    // The raw throwable is first converted by ExceptionHandle before the shared
                    // handler sees it, and the flow emits nothing further.
                    commonHandleException(ExceptionHandle.handleException(e))
                }
                .onCompletion {
                    if (showLoading) {
                        loadingChange.dismissDialog.postValue(false)
                    }
                }
                .collect {
                    try {
                        vipWelfares.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     * 是否是会员
     */
    fun getUserVipInfo_2() {
        val showLoading = false
        viewModelScope.launch {
            getMneVipInfoService().getUserVipInfo()
                .flowOn(Dispatchers.IO)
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
                .collect {
                    try {
                        userVipInfo.value = it
                        // Welfare loads only after VIP info emits, so a failed VIP request also
                        // leaves vipWelfares unchanged.
                        getVipListWelfare()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

}
