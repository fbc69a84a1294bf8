/*
 * Hosts the bottom sheet for buying virtual goods and drives a purchase from list load to payment
 * result. initView asks the view model for the commodity list; when it arrives the popup is shown
 * and filled, and the wallet fetch starts. Other LiveData feed welfare, text and VIP state into
 * the popup. A pay_trade_try bus event starts a buy call, and the WeChat or Alipay order it
 * returns goes to the matching payment SDK. Its result ends in paySuccess or payFail; both dismiss
 * the popup and so finish the activity.
 */
package com.evbero.box.pkg.recharge

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.LogUtils
import com.ralnodex.paylib.alipay.AliPayTools
import com.ralnodex.paylib.wechat.WechatPayTools
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.pkg.databinding.ActivityBoxRechargeSugarBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.util.showMessage
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.xpop.BuySugarBottomPop
import com.evbero.live.export.liveService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteMeta
import com.beltebex.router.model.RouteType
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback

class RechargeActivity :
    BaseVmActivity<ActivityBoxRechargeSugarBinding, RechargeViewModel>() {

    companion object{
        /**
         * Lives in the companion object, so one click throttle is shared by every instance of this
         * activity.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }
    /**
     * Reused across shows because isDestroyOnDismiss(false) keeps the popup alive after it closes.
     */
    private val buySugarBottomPop: BuySugarBottomPop by lazy { BuySugarBottomPop(this) }

    override fun ActivityBoxRechargeSugarBinding.initView(savedInstanceState: Bundle?) {
        mViewModel.getVirtualCommoditList()
    }

    override fun createObserver() {
        super.createObserver()
        // Each emission of the list shows the popup again and re-registers the VIP button
        // listener.
        mViewModel.virtualCommitList.observe(this) {
            XPopup.Builder(this@RechargeActivity)
                .autoOpenSoftInput(false)
                .isDestroyOnDismiss(false)
                .hasShadowBg(false)
                .setPopupCallback(object : SimpleCallback() {
                    // Any dismissal, by the user or by paySuccess or payFail, closes the whole
                    // activity.
                    override fun onDismiss(popupView: BasePopupView) {
                        super.onDismiss(popupView)
                        finish()
                    }
                })
                .asCustom(buySugarBottomPop).show()

            buySugarBottomPop.data = it
            // Wallet info is requested only once the commodity list has arrived.
            mViewModel.getUserVirtualWalletInfo()

            buySugarBottomPop.getOpenVipBtn().setOnClickListener {
                if(!doubleTapCheck.isNotDoubleTap()){ //防止多次点击的方法
                    return@setOnClickListener
                }
                //通过路由打开开通会员页
                val context: Context = this@RechargeActivity
                // If the route key has no registry entry, or the entry is not an activity, nothing
                // opens. The popup is still dismissed, which finishes this screen.
                val routerAndParams = getRouterAndParams("mine/tobe/vip")
                val meta = Warehouse.routes[routerAndParams.first] as RouteMeta?
                if (meta != null && meta.type == RouteType.ACTIVITY) {
                    val intent = Intent(context, meta.destination)
                    if (context !is Activity) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                    // Every parameter key and value is cast to String before it becomes an extra,
                    // so a non-String entry throws.
                    val params = routerAndParams.second as Map<*, *>?
                    params?.forEach { (key, value) ->
                        intent.putExtra(key as String, value as String)
                    }
                    context.startActivity(intent)
                }
                buySugarBottomPop.dismiss()

            }
        }

        mViewModel.vipWelfares.observe(this){
            buySugarBottomPop.vipWelfareData = it
        }


        mViewModel.stringVal.observe(this){
            buySugarBottomPop.stringData = it
        }

        // One userVipInfo value updates both the expiry text and the VIP flag in the popup.
        mViewModel.userVipInfo.observe(this){
            buySugarBottomPop.expiredTimeFormat = it.expiredTimeFormat
            buySugarBottomPop.userVipFlag = it.userVipFlag
        }


        LiveEventBus.get("pay_trade_try", VirtualCommodity::class.java).observe(this) {
            // num and payType are force-unwrapped, so the sender of this event must fill both
            // fields.
            mViewModel.storeBuyDiamond(it.id, it.num!!,it.payType!!)
        }


        // Fields of the WeChat order returned by the buy call are passed straight to the SDK.
        // Callback code 0 counts as paid; any other code counts as failure.
        mViewModel.weChatPayEntityLiveData.observe(this){
            //安卓微信支付
            WechatPayTools.wechatPayApp(this,  it.appId,  it.nonceStr,
                it.partnerId,  it.prepayId,  it.timeStamp,  it.sign){ i: Int, s: String? ->
                LogUtils.e(" wx code: $i  msg:$s")
                if(i==0)    paySuccess()
                else   payFail()
            }
        }

        mViewModel.aliPayEntityLiveData.observe(this){
            // On the Alipay path only code 9000 is success, and every other code goes to payFail.
            AliPayTools.aliPay(this,it.aliPayOrderId){ i: Int, s: String? ->
                LogUtils.e("code: $i  msg:$s")
                if(i==9000) paySuccess()  //数据上报的时候必须9000，才算支付成功
                else   payFail()
            }

        }

    }


    private fun paySuccess(){

        // data_spm is an optional JSON extra. When present it is parsed into a map and sent with
        // the click event; when absent, no event is tracked.
        val spm = intent.getStringExtra("data_spm")
        spm?.let{
            eventTrackClick(
                "N_Charge",
                "N_Charge.1.2",
                MoshiHelper.mosh.adapter<Map<String, Any>>(object : MoshiHelper.TypeToken<Map<String, Any>>() {}.type).fromJson(it)
            )
        }

        buySugarBottomPop.dismiss()
        // Notifies every observer of pay_trade_try_success; the same code is also posted through
        // liveService below.
        LiveEventBus.get("pay_trade_try_success", Boolean::class.java).post(true)
        showMessage("星源购买成功")

        // If getIMainToSpine returns null, this notification is skipped.
        liveService.getIMainToSpine()?.	postBusCode("pay_trade_try_success")

        // Lets a caller that started this screen for a result see that the purchase went through.
        setResult(Activity.RESULT_OK)
    }


    private fun payFail(){
        val spm = intent.getStringExtra("data_spm")
        spm?.let{
            eventTrackClick(
                "N_Charge",
                "N_Charge.1.3",
                MoshiHelper.mosh.adapter<Map<String, Any>>(object : MoshiHelper.TypeToken<Map<String, Any>>() {}.type).fromJson(it)
            )
        }


        // Failure also closes the popup and so finishes the activity, but posts no success events.
        buySugarBottomPop.dismiss()
        setResult(Activity.RESULT_CANCELED)
    }

}
