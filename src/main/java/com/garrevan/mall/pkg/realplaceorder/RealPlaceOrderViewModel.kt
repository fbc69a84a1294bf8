/*
 * Drives order checkout. It places an order or pays an existing one through the order repository,
 * then sends the returned payment entity to the WeChat or Alipay LiveData according to the pay
 * type. After that it polls the order status until the backend reports success. Both flow-based
 * calls show the shared loading dialog on start and dismiss it on completion, whether the call
 * succeeds or fails. The UI gets results only through the LiveData fields, so it must observe them
 * before making a call.
 */
package com.garrevan.mall.pkg.realplaceorder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.PayType
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.PayResultData
import com.evbero.common.ext.request
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.commonHandleException
import com.garrevan.mall.pkg.repository.OrderRepository
import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class RealPlaceOrderViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by all three calls.
     */
    private val rechargeRepository: OrderRepository by lazy { OrderRepository() }

    /**
     * Set when the pay type is PayType.TYPE_WX.
     */
    var weChatPayEntityLiveData = MutableLiveData<CommonOrderPayEntity>()
    /**
     * Set for every pay type other than PayType.TYPE_WX.
     */
    var aliPayEntityLiveData = MutableLiveData<CommonOrderPayEntity>()
    val orderDownLoadStatusSuccess = MutableLiveData<CommonOrderPayEntity>()
    /**
     * Holds the numeric pay type whose order placement failed.
     */
    val orderDownLoadStatusFail = MutableLiveData<Int>()
    val payOrderStatus = MutableLiveData<PayResultData>()

    fun orderBuy(
        addressId: String,
        commoditySkuId: String,
        number: Int,
        payType: PayType
    ) {
        val flow = rechargeRepository.orderBuy(addressId, commoditySkuId, number, payType.type)
        viewModelScope.launch {
            // flowOn moves only the upstream repository work to IO, so the LiveData .value writes
            // in collect and catch still run on the viewModelScope dispatcher.
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val mErr = ExceptionHandle.handleException(e)
                    // Upstream errors post the pay type here so the screen knows which payment
                    // attempt failed.
                    orderDownLoadStatusFail.value = payType.type
                    commonHandleException(mErr)
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        if (payType == PayType.TYPE_WX) {
                            weChatPayEntityLiveData.value = it
                        } else {
                            aliPayEntityLiveData.value = it
                        }
                        // This is set after the type-specific field, so a success observer can
                        // read that field already filled.
                        orderDownLoadStatusSuccess.value = it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ExceptionHandle.handleException(e)
                        orderDownLoadStatusFail.value = payType.type
                        commonHandleException(e)
                    }
                }
        }
    }

    /**
     *  获取订单状态信息，未支付成功时继续轮询
     */
    fun getOrderStatusInfo(orderId: String, payMoney: String?) {
        request({
            // The one-second wait runs inside the request block before each status query, which
            // spaces out the repeated polls.
            delay(1000)
            rechargeRepository.getOrderStatusInfo(orderId)
        },
            {
                // A null result counts as unpaid, so polling continues.
                if (it?.paySuccessFlag == true) {
                    payOrderStatus.value =
                        PayResultData(PayType.TYPE_SUCCESS, orderId).apply {
                            this.payMoney = payMoney
                        }
                } else {
                    // Each retry is a fresh request with the same order id and amount. Polling
                    // ends only on success or on the error callback.
                    getOrderStatusInfo(orderId, payMoney)
                }

            },
            {
                showMessage(it.errorMsg)
                // The error result carries no payMoney.
                payOrderStatus.value = PayResultData(PayType.TYPE_ERROR, orderId)
            },
            true
        )
    }

    /**
     * Here payType is a raw Int, compared against PayType.TYPE_WX.type rather than the enum
     * itself.
     */
    fun payOrder(orderId: String, payType: Int) {
        val flow = rechargeRepository.payOrder(orderId, payType)
        viewModelScope.launch {
            flow.flowOn(Dispatchers.IO)
                .onStart {
                    loadingChange.showDialog.postValue("loading...")
                }
                .catch { e ->
                    e.printStackTrace()
                    LogUtils.e(">>>>>>> Flow error : \n$e")
                    val mErr = ExceptionHandle.handleException(e)
                    // Unlike orderBuy, a failure here posts no fail LiveData. Only
                    // commonHandleException reacts to it.
                    commonHandleException(mErr)
                }
                .onCompletion {
                    loadingChange.dismissDialog.postValue(false)
                }.collect {
                    try {
                        if (payType == PayType.TYPE_WX.type) {
                            weChatPayEntityLiveData.value = it
                        } else {
                            aliPayEntityLiveData.value = it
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
