/*
 * An activity whose only visible UI is a pay-type bottom popup, used either to buy a SKU or, when
 * ORDER_REPAY is set, to repay an existing order. The popup reports the chosen type through
 * invoke, which asks the view model to create or repay the order. The view model answers on its
 * WeChat or Alipay LiveData, whose observers launch the payment SDK. The SDK callback either
 * queries the order status or pushes a cancel result into payOrderStatus. That observer
 * rebroadcasts the result, sets the activity result and closes the popup, and closing the popup
 * finishes the activity.
 */
package com.garrevan.mall.pkg.realplaceorder

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.databinding.ActivityRealPlaceOrderBinding
import com.garrevan.mall.pkg.entity.goods.CommoditySpecCombSku
import com.ralnodex.paylib.alipay.AliPayTools
import com.ralnodex.paylib.wechat.WechatPayTools
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.PayType
import com.evbero.common.entity.PayResultData
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.showMessage
import com.evbero.common.getPayType
import com.evbero.common.xpop.ChoosePayTypeBottomPop
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

/**
 * @细目:  <以微信为主支付,其次选择支付宝>
 */
@Router(router = "mall/order/place")
class RealPlaceOrderActivity :
    BaseVmActivity<ActivityRealPlaceOrderBinding, RealPlaceOrderViewModel>(), (PayType) -> Unit {
    /**
     * Read only in new-purchase mode; in repay mode it stays null, so the popup and
     * getOrderStatusInfo receive null.
     */
    private var stringPrice: String? = null
    private var addressID: String? = null

    private var mGoodsSku: CommoditySpecCombSku? = null
    private var mBuyQuantity: Int = 0

    //重新支付
    private var mOrderRePay = false
    private var mOrderId: String? = null


    private val choosePayTypeBottomPop: ChoosePayTypeBottomPop by lazy {
        ChoosePayTypeBottomPop(
            this,
            stringPrice,
            this
        )
    }

    override fun ActivityRealPlaceOrderBinding.initView(savedInstanceState: Bundle?) {
        mOrderRePay = intent.getBooleanExtra("ORDER_REPAY", false)
        if (mOrderRePay) {
            mOrderId = intent.getStringExtra("id")
            // When the type extra is missing, the WeChat type code is used; getPayType turns that
            // code into the preselected PayType.
            val type = intent.getIntExtra("type", PayType.TYPE_WX.type)
            choosePayTypeBottomPop.payType = getPayType(type)
        } else {
            stringPrice = intent.getStringExtra("total_price")
            addressID = intent.getStringExtra("addressId")
            mGoodsSku = intent.getParcelableExtra("goods_sku")
            // Defaults the quantity to 1 when the extra is absent.
            mBuyQuantity = intent.getIntExtra("buy_quantity", 1)

        }
        showChoosePayType()
    }

    fun showChoosePayType() {
        // The onDismiss callback finishes the activity, so any dismissal of the popup ends this
        // screen, including the dismissals in paySuccess and payFail.
        XPopup.Builder(this).autoOpenSoftInput(false).isDestroyOnDismiss(false).hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    finish()
                }
            }).asCustom(choosePayTypeBottomPop).show()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.weChatPayEntityLiveData.observe(this) {
            //实际上是调用wx进行支付
            WechatPayTools.wechatPayApp(
                this,
                it.appId,
                it.nonceStr,
                it.partnerId,
                it.prepayId,
                it.timeStamp,
                it.sign
            ) { code, msg ->
                LogUtils.e(" wx code: $code  msg:$msg")
                // WeChat result codes: 0 triggers a server-side order status check instead of
                // declaring success directly, 4 is reported as a cancel, and every other code is
                // handled as a failure.
                when (code) {
                    0 -> {
                        mViewModel?.getOrderStatusInfo(it.orderRecordId!!, stringPrice)
                    }
                    4 -> {
                        mViewModel?.payOrderStatus?.value =
                            PayResultData(PayType.TYPE_CANCEL, it.orderRecordId!!)
                    }
                    else -> {
                        payFail()
                    }
                }
            }

        }
        mViewModel.aliPayEntityLiveData.observe(this) {
            //实际调用alipay进行支付
            AliPayTools.aliPay(this, it.aliPayOrderId) { code, result ->
                LogUtils.e("code: $code  msg:$result")
                // Alipay result codes: 9000 triggers the same order status check, 6001 is reported
                // as a cancel, and every other code is handled as a failure.
                when (code) {
                    9000 -> {
                        mViewModel?.getOrderStatusInfo(it.orderRecordId!!, stringPrice)
                    }
                    6001//用户取消
                    -> {
                        mViewModel?.payOrderStatus?.value =
                            PayResultData(PayType.TYPE_CANCEL, it.orderRecordId!!)
                    }
                    else -> {
                        payFail()
                    }
                }
            }
        }
        //支付结果(流水状态,以及订单ID)
        mViewModel.payOrderStatus.observe(this) {

            // Every result, including a cancel, is posted on the "pay_trade_try_success" channel
            // before local handling.
            LiveEventBus.get("pay_trade_try_success", PayResultData::class.java).post(it)

            // Only TYPE_SUCCESS counts as success; TYPE_CANCEL and everything else take the fail
            // branch and produce RESULT_CANCELED.
            if (it.payType == PayType.TYPE_SUCCESS) {
                paySuccess()
                //埋点
                eventTrackClick(
                    "N_Shop",
                    "N_Shop.1.8",
                    mutableMapOf("orderId" to it.orderId)
                )
            } else {
                payFail()
                //埋点
                eventTrackClick(
                    "N_Shop",
                    "N_Shop.1.9",
                    mutableMapOf("orderId" to it.orderId)
                )
            }
        }

        //埋点
        mViewModel.orderDownLoadStatusSuccess.observe(this) {
            eventTrackClick(
                "N_Shop",
                "N_Shop.1.6",
                mutableMapOf(
                    "orderId" to it?.orderRecordId,
                    "addressId" to addressID,
                    "commoditySkuId" to mGoodsSku?.id.toString(),
                    "number" to mBuyQuantity,
                    "payMoney" to stringPrice,
                    "payType" to if (it?.aliPayOrderId.isNullOrEmpty()) PayType.TYPE_WX else PayType.TYPE_ZFB,
                )
            )
        }

        //埋点
        mViewModel.orderDownLoadStatusFail.observe(this) {
            eventTrackClick(
                "N_Shop",
                "N_Shop.1.7",
                mutableMapOf(
                    "addressId" to addressID,
                    "commoditySkuId" to mGoodsSku?.id.toString(),
                    "number" to mBuyQuantity,
                    "payMoney" to stringPrice,
                    "payType" to it,
                )
            )
        }

    }

    private fun paySuccess() {
        showMessage("支付成功")
        choosePayTypeBottomPop.dismiss()
        setResult(Activity.RESULT_OK)
    }

    private fun payFail() {
        choosePayTypeBottomPop.dismiss()
        setResult(Activity.RESULT_CANCELED)
    }

    /**
     * This is the callback the popup was given as its third argument; mOrderRePay decides between
     * repaying mOrderId and placing a new order from the address, SKU and quantity.
     */
    override fun invoke(type: PayType) {
        LogUtils.e(type)
        if (mOrderRePay) {
            mViewModel.payOrder(mOrderId!!, type.type)
        } else {
            mViewModel.orderBuy(addressID!!, mGoodsSku?.id!!.toString(), mBuyQuantity, type)
        }
    }
}
