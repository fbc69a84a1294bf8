/*
 * Drives the VIP upgrade screen: it loads the opening-award setting, the VIP package list and the
 * package privileges, places a purchase order and then polls until the order is paid. Each loader
 * builds a flow from the repository or settings service and collects it in viewModelScope. Only
 * the upstream request runs on the IO dispatcher, while the loading dialog, error handling and
 * LiveData writes run in the scope's own context. Privileges are requested only after a package
 * list has arrived. After orderBuy publishes the pay entity, getOrderStatusInfo keeps re-checking
 * the order and reports a success or error PayResultData through payOrderStatus.
 */
package com.evbero.mine.pkg.myvip.tobevip

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.PayType
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.PayResultData
import com.evbero.common.entity.VipWelfare
import com.evbero.common.ext.request
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.evbero.mine.pkg.entity.VipCommoditData
import com.evbero.mine.pkg.mineSettingService
import com.evbero.mine.pkg.repository.VipRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * 升级vip 界面
 */
class ToBeVipViewModel : BaseViewModel() {
    //VIP 相关的数据
    private val vipRepository by lazy { VipRepository() }

    //订单支付
    var weChatPayEntityLiveData: MutableLiveData<CommonOrderPayEntity> = MutableLiveData()
    /**
     * Receives the order entity for every pay type other than PayType.TYPE_WX, as chosen in
     * orderBuy.
     */
    var aliPayEntityLiveData: MutableLiveData<CommonOrderPayEntity> = MutableLiveData()
    //vip 套餐信息
    val vipCommoditDatas = MutableLiveData<List<VipCommoditData>>()
    //vip 权益信息
    val vipWelfares = MutableLiveData<List<VipWelfare>>()
    //开通vip奖励数量
    var openVipAwardNumber = ""
    /** 支付之后更新订单状态*/
    val payOrderStatus = MutableLiveData<PayResultData>()
   //获取 ToBeVip页 开通奖励信息
    fun getToBeVipAwardInfo() {
        //获取用户系统配置
        val getUserSystemConfig = mineSettingService.getUserSystemConfig().mapBaseResp()
        viewModelScope.launch {
            // flowOn moves only the upstream network work to IO, so the collect block below can
            // assign LiveData values directly.
            getUserSystemConfig.flowOn(Dispatchers.IO)
                .onStart {
                    // postValue is used here so the dialog request is queued safely from whatever
                    // thread runs onStart.
                    loadingChange.showDialog.postValue("loading...")
                }.catch{
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it}")
                    //处理异常
                    val appException = ExceptionHandle.handleException(it)
                    commonHandleException(appException)
                }.onCompletion {
                    // onCompletion runs after both success and failure, so the dialog shown in
                    // onStart is always closed.
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        // If the response is null, the safe call yields null and toString() turns
                        // it into the text "null" rather than throwing.
                        openVipAwardNumber = it?.openVipAwardNumber.toString()
                    }catch (e:Exception){
                        e.printStackTrace()
                        //处理异常
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }
    /**
     * vip套餐列表
     */
    fun vipGoodList(){
        //套餐信息
        val vipCommodityList = vipRepository.vipCommodityList()
        viewModelScope.launch {
            vipCommodityList.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch{
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it}")
                    //处理异常
                    val appException = ExceptionHandle.handleException(it)
                    showMessage("获取vip套餐失败，请稍后重新尝试")
                    // Without a package list the screen has nothing to offer, so a failure closes
                    // ToBeVipActivity after telling the user.
                    ActivityUtils.finishActivity(ToBeVipActivity::class.java)
                    commonHandleException(appException)
                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        // The packages are published before the privileges request starts, so
                        // observers receive the package list first.
                        vipCommoditDatas.value = it
                        //获取套餐之后再获取权益
                        getVipListWelfare()
                    }catch (e:Exception){
                        e.printStackTrace()
                        //处理异常
                        ExceptionHandle.handleException(e)
                        showMessage("获取vip套餐失败，请稍后重新尝试")
                        // An exception while publishing the list or starting the privileges
                        // request is handled the same way as a network failure, and the screen is
                        // closed.
                        ActivityUtils.finishActivity(ToBeVipActivity::class.java)
                        commonHandleException(e)
                    }
                }
        }
    }
    /**
     * 获取套餐特权信息
     */
    fun getVipListWelfare(){
        //套餐信息
        val vipCommodityListWelfare = vipRepository.vipCommodityListWelfare()
        viewModelScope.launch {
            // Unlike the other loaders, this one has no onStart or onCompletion, so it shows no
            // loading dialog of its own.
            vipCommodityListWelfare.flowOn(Dispatchers.IO)
                .catch{
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it}")
                    //处理异常
                    val appException = ExceptionHandle.handleException(it)
                    commonHandleException(appException)
                }.collect {
                    try {
                       vipWelfares.value = it

                    }catch (e:Exception){
                        e.printStackTrace()
                        //处理异常
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    /**支付购买vip*/
    fun orderBuy(orderId:String,payType: PayType){
        //订单信息
        val orderBuyResult = vipRepository.vipCommodityBuyVip(orderId,payType)
        viewModelScope.launch {
            orderBuyResult.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }.catch{
                    it.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n${it}")
                    //处理异常
                    val appException = ExceptionHandle.handleException(it)
                    commonHandleException(appException)
                }.onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        //微信
                        if (payType == PayType.TYPE_WX){
                            // The pay type passed in decides which LiveData gets the entity; the
                            // response itself is not inspected.
                            weChatPayEntityLiveData.value = it
                        }else{
                            //支付宝
                            aliPayEntityLiveData.value = it
                        }
                    }catch (e:Exception){
                        e.printStackTrace()
                        //处理异常
                        ExceptionHandle.handleException(e)
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     * 循环获取订单状态，直到支付成功或请求出错
     */
    fun getOrderStatusInfo(orderId: String) {
        request({
            // Each check waits one second first, so the third status query is sent at least three
            // seconds after the first call.
            delay(1000L)
            vipRepository.getOrderStatusInfo(orderId)
        }, {
            //paySuccessFlag 为 true 代表订单支付成功
            if (it?.paySuccessFlag == true) {
                payOrderStatus.value = PayResultData(PayType.TYPE_SUCCESS, orderId)
            } else {
                // Another unpaid result starts a fresh request with the same orderId. The loop
                // repeats until the success flag is true or the error callback runs.
                getOrderStatusInfo(orderId)
            }
        }, {
            showMessage(it.errorMsg)
            // The error callback publishes TYPE_ERROR and makes no further call, which ends the
            // polling.
            payOrderStatus.value = PayResultData(PayType.TYPE_ERROR, orderId)
        }, true)
    }

    /**
     * 用户电力兑换
     */
    fun userElectricityExchange(): Flow<Map<String, Any?>> {
        // Returns the repository flow without collecting it, so no request is made until the
        // caller collects, and no loading dialog or error handling is added here.
        return vipRepository.userElectricityExchange()
    }

}
