/*
 * Lets the user buy a VIP membership by recharging. On start the view model loads the product list
 * and award info, and the product list fills a bottom popup that is then shown. The activity is
 * itself the popup's (PayType, VipCommoditData) callback, so a pick there records the product and
 * asks the view model to create an order. The order data arrives on a WeChat or an Alipay LiveData
 * and goes to that SDK, whose result code either starts a status query or writes straight into
 * payOrderStatus. The final status sets the activity result, logs a tracking event and is posted
 * on a bus tag whose observer shows the success popup and closes the screen.
 */
package com.evbero.mine.pkg.myvip.tobevip

import android.app.Activity
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.ralnodex.paylib.alipay.AliPayTools
import com.ralnodex.paylib.wechat.WechatPayTools
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.PayType
import com.evbero.common.entity.PayResultData
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.live.export.liveService
import com.evbero.mine.pkg.databinding.ActivityToBeVipBinding
import com.evbero.mine.pkg.entity.VipCommoditData
import com.evbero.mine.pkg.myvip.showVipOpenSuccessPop
import com.beltebex.router.Router
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import unnamed.Bus

/**
 * Description: <通过充值开通vip 的界面><br>
 */
@Router(router = "mine/tobe/vip")
class ToBeVipActivity :
    BaseVmActivity<ActivityToBeVipBinding, ToBeVipViewModel>(),
    (PayType, VipCommoditData) -> Unit {
    /**
     * Created on first use and kept, so every showChoosePayType call reuses this one popup, which
     * isDestroyOnDismiss(false) allows.
     */
    private val toBeVipBottomPop by lazy {
        ToBeVipBottomPop(
            this,
            this
        )
    }

    /**
     * Set in invoke from the chosen product; the tracking events and the success popup read them
     * later, so before any pick they keep these defaults.
     */
    var memberProductId: String = ""
    var payType: String = ""
    var vipTypeName: String = "vip"
    override fun ActivityToBeVipBinding.initView(savedInstanceState: Bundle?) {
        mViewModel.vipGoodList()
        mViewModel.getToBeVipAwardInfo()

    }

    /**
     * While true, dismissing the pay popup finishes the activity.
     */
    private var canBack = true
    override fun createObserver() {
        super.createObserver()
        // Each new product list replaces the popup data and shows the popup again.
        mViewModel.vipCommoditDatas.observe(this) {
            toBeVipBottomPop.data = it
            showChoosePayType()
        }
        mViewModel.vipWelfares.observe(this) {
            toBeVipBottomPop.vipWelfareData = it
        }

        mViewModel.weChatPayEntityLiveData.observe(this) {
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
                when (code) {
                    0 -> {
                        // The SDK result is not taken as the outcome; the view model queries the
                        // order status, and that result comes back through payOrderStatus.
                        mViewModel.getOrderStatusInfo(it.orderRecordId!!)
                    }
                    4 -> {//用户取消
                        // Writing TYPE_CANCEL here sends the observer below into its failure
                        // branch, so a cancel is tracked and broadcast like a failure.
                        mViewModel.payOrderStatus.value =
                            PayResultData(PayType.TYPE_CANCEL, it.orderRecordId!!)
                    }
                    else -> {//用户失败
                        // Other codes only dismiss and set RESULT_CANCELED, without posting a
                        // status, so no tracking event or bus post follows.
                        payFail()
                    }
                }
            }
        }
        mViewModel.aliPayEntityLiveData.observe(this) {
            AliPayTools.aliPay(this, it.aliPayOrderId) { code, msg ->
                LogUtils.e("code: $code  msg:$msg")
                when (code) {
                    //支付成功
                    9000 -> {
                        mViewModel.getOrderStatusInfo(it.orderRecordId!!)
                    }
                    //用户中途取消
                    6001 -> {
                        mViewModel.payOrderStatus.value =
                            PayResultData(PayType.TYPE_CANCEL, it.orderRecordId!!)

                    }
                    else -> {
                        payFail()
                    }
                }
            }
        }
        mViewModel.payOrderStatus.observe(this) { data ->
            if (data.payType == PayType.TYPE_SUCCESS) {
                // Must come before paySuccess: its dismiss fires the popup's onDismiss, which
                // would otherwise finish the activity before the success popup appears.
                canBack = false
                this.paySuccess()
                // Tracking only runs when the intent carries a JSON map under data_spm; if parsing
                // yields null the put calls are skipped and the event gets null.
                val spmMap = intent.getStringExtra("data_spm")
                spmMap?.let {
                    val fromJson =
                        MoshiHelper.mosh
                            .adapter<MutableMap<String, Any?>?>(object :
                                MoshiHelper.TypeToken<MutableMap<String, Any?>>() {}.type).fromJson(
                                spmMap
                            )
                    fromJson?.put("memberProductId", memberProductId)
                    fromJson?.put("payType", payType)
                    fromJson?.put("orderId", data.orderId)
                    eventTrackClick("N_Charge", "N_Charge.1.6", fromJson)
                }
            } else {
                payFail()
                val spmMap = intent.getStringExtra("data_spm")
                spmMap?.let {
                    val fromJson =
                        MoshiHelper.mosh
                            .adapter<MutableMap<String, Any?>?>(object :
                                MoshiHelper.TypeToken<MutableMap<String, Any?>>() {}.type).fromJson(
                                spmMap
                            )
                    fromJson?.put("memberProductId", memberProductId)
                    fromJson?.put("payType", payType)
                    eventTrackClick("N_Charge", "N_Charge.1.7", fromJson)
                }
            }
            // Posted for success and failure alike; the bus observer below acts only on
            // TYPE_SUCCESS.
            Bus.postTag("pay_trade_vip_success", data)

            liveService.getIMainToSpine()?.postBusCode("pay_trade_vip_success")
        }
        Bus.with<PayResultData>("pay_trade_vip_success")
            .observe(this) {
                if (it.payType == PayType.TYPE_SUCCESS) {
                    showVipOpenSuccessPop(
                        this,
                        mViewModel,
                        object : SimpleCallback() {
                            override fun onDismiss(popupView: BasePopupView?) {
                                super.onDismiss(popupView)
                                // After a successful payment canBack is false, so closing this
                                // popup is what ends the activity.
                                finish()
                            }
                        },
                        mViewModel.openVipAwardNumber, vipTypeName
                    )
                }
            }
    }

    private fun paySuccess() {
        showMessage("支付成功")
        toBeVipBottomPop.dismiss()
        setResult(Activity.RESULT_OK)
    }

    private fun payFail() {
        toBeVipBottomPop.dismiss()
        setResult(Activity.RESULT_CANCELED)
    }

    fun showChoosePayType() {
        // Back press cannot close the popup, but a tap outside can, and while canBack is true that
        // finishes the activity.
        XPopup.Builder(this)
            .autoOpenSoftInput(false)
            .isDestroyOnDismiss(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(true)
            .hasShadowBg(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    super.onDismiss(popupView)
                    if (canBack)
                        finish()
                }
            })
            .asCustom(
                toBeVipBottomPop
            )
            .show()
    }

    override fun invoke(type: PayType, vipCommitData: VipCommoditData) {
        // The double-bang calls throw if the chosen product has no id or no name.
        memberProductId = vipCommitData.id!!
        payType = type.type.toString()
        vipTypeName = vipCommitData.name!!
        val spmMap = intent.getStringExtra("data_spm")
        spmMap?.let {
            val fromJson =
                MoshiHelper.mosh
                    .adapter<MutableMap<String, Any?>?>(object :
                        MoshiHelper.TypeToken<MutableMap<String, Any?>>() {}.type).fromJson(
                        spmMap
                    )
            fromJson?.put("memberProductId", memberProductId)
            fromJson?.put("payType", payType)
            // Logs the pick as event N_Charge.1.5 before the order exists, so no orderId is added
            // here, unlike the success event.
            eventTrackClick("N_Charge", "N_Charge.1.5", fromJson)
        }

        mViewModel.orderBuy(vipCommitData.id, type)
    }
}
