/*
 * Shows a bottom sheet where the user turns star source into electricity. On creation it loads VIP
 * info, the system config and the wallet as one zipped flow into an ExchageElectrityEntry, and a
 * "pay_trade_try_success" event reloads it. bindData pre-fills the input with the largest amount
 * that still fits, clamps later edits, and wires the exchange, recharge and VIP buttons. onDismiss
 * removes the bus observer and runs the caller's callback, and onDestroy cancels the load job.
 */
package com.evbero.pkg.msg.popup

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.export.callback.getBoxRechargeService
import com.evbero.chat.pkg.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.flow.flowOnIO
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.afterTextChange
import com.evbero.common.utils.MoshiHelper
import com.evbero.common.widget.ElectricProgressView
import com.evbero.export.callback.getChatService
import com.evbero.mine.export.callback.getMineService
import com.evbero.mine.export.callback.getMneVipInfoService
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

class ExchangeElectricityPopup(context: Context, var type: Int? = 1, var eventparmas: Map<String,Any>? = null, var dismiss: (() -> Unit)?) : BottomPopupView(context) {

    /**
     * Holds only the most recent load, because each getData call overwrites it; onDestroy cancels
     * it since the flow runs in GlobalScope and is not tied to the view.
     */
    var job: Job? = null
    /**
     * Kept in a field so onDismiss can unregister the same instance from the bus.
     */
    var observer: Observer<Boolean>? = null
    /**
     * Counter that lets text listeners from earlier binds tell that they are stale.
     */
    private var bindGeneration = 0
    override fun getImplLayoutId(): Int {
        return R.layout.popup_exchange_electricity
    }

    override fun onCreate() {
        super.onCreate()
        getData()
        // The bus observer is tied to the context's lifecycle, so it is only registered when the
        // context is a LifecycleOwner.
        if (context is LifecycleOwner){
            observer = Observer {
                LogUtils.e("pay_success")
                if (it) getData()
            }
            LiveEventBus.get("pay_trade_try_success",Boolean::class.java).observe(context as LifecycleOwner, observer!!)
        }

    }
    private fun getData() {
        // zip pairs the VIP info with the config, then that result with the wallet; one entry is
        // emitted per matched set, and emission stops when any source completes.
        job = getMneVipInfoService().getUserVipInfo().zip(getMineService().UserSystemConfig()) { vipInfoEntry, userSystemConfig ->
            val remark = vipInfoEntry?.electricityRemark?:""
            val vipFlag = vipInfoEntry?.userVipFlag?:false
            val max = vipInfoEntry?.maxElectricity?:0
            val electricityNumber = vipInfoEntry?.userElectricityNumber?:0
            val sugarNumber = vipInfoEntry?.sugarNumber?:0
            // A missing config falls back to a ratio of 1.
            val exchange = userSystemConfig?.exchangeNumber?:1
            ExchageElectrityEntry(vipFlag,sugarNumber, electricityNumber,max, remark,exchange)
        }.zip(getChatService().getWallet()){ t1, t2 ->
            t1.sugarNumber = t2?.heartSourceNumber?:0
            t1
        }
            .flowOnIO()
            .onEach {
                bindData(it)
            }
            .flowOn(Dispatchers.Main)
            .launchIn(GlobalScope)
    }


    private fun bindData(data: ExchageElectrityEntry) {
        val et_exchangeInput = findViewById<EditText>(R.id.et_exchange_input)
        val tv_sugabnumer = findViewById<TextView>(R.id.tv_exchange_sugarnumber)
        // A reload after payment calls bindData again and adds another listener to the same
        // EditText. Each listener captures its own generation and ignores edits once a newer bind
        // exists.
        val generation = ++bindGeneration
        // Room left before the cap, floored at 0. For example, with max 100, current 30 and ratio
        // 3, realmax is 70, num is 23 and the count shown is 69.
        var realmax = data.electrityMax - data.electrityNumber
        if (realmax < 0) {
            realmax = 0
        }
        val num = realmax / data.exchange
        et_exchangeInput.setText("$num")
        tv_sugabnumer.text = "${(data.exchange * num)}"
        // Keeps the typed amount within the electricity that can still be filled
        et_exchangeInput.afterTextChange {
            if (generation != bindGeneration) return@afterTextChange
            if (it.isEmpty()){
                // Setting "0" re-enters this listener with non-empty text, which then passes the
                // checks below.
                et_exchangeInput.setText("0")
                tv_sugabnumer.text = "${(data.exchange * 0)}"
                return@afterTextChange
            }
            // Strips one leading zero, so "05" becomes "5". setText re-enters the listener with
            // the shorter text, and this pass still goes on with "05", which parses to 5.
            if (it.length > 1 && it.startsWith("0")){
                val sub = it.substring(1)
                et_exchangeInput.setText(sub)
                et_exchangeInput.setSelection(sub.length)
            }
            // An amount whose cost exceeds the remaining room is reset to the precomputed maximum,
            // and a toast is shown.
            if (it.toInt() * data.exchange > realmax) {
                et_exchangeInput.setText("$num")
                tv_sugabnumer.text = "${(num * data.exchange)}"
                "已达到电量上限".showToast()
            } else {
                tv_sugabnumer.text = "${(it.toInt() * data.exchange)}"
            }
        }
        findViewById<AppCompatTextView>(R.id.tv_vip_tag).visibility =
            if (data.isVip) View.INVISIBLE else View.VISIBLE
        val tv_exchage_heartvalue = findViewById<AppCompatTextView>(R.id.tv_exchage_heartvalue)
        tv_exchage_heartvalue.text = "已拥有${data.sugarNumber}"
        val tv_exchagenumber = findViewById<AppCompatTextView>(R.id.tv_exchage_elenumber)
        tv_exchagenumber.text = "${data.electrityNumber}/${data.electrityMax}"
        val elprogress = findViewById<ElectricProgressView>(R.id.ele_progress)
        // Percentage of the cap already filled, for example 30 of 100 gives 30.
        elprogress.progress = ((data.electrityNumber * 1f / data.electrityMax * 1f) * 100).toInt()
        val tv_exchagedes = findViewById<AppCompatTextView>(R.id.tv_exchange_des)
        tv_exchagedes.text = data.desc
        findViewById<AppCompatTextView>(R.id.tv_bug_heart).setOnClickListener {
            // The three DoubleTapCheck objects live in the companion object, so every instance of
            // this popup shares them.
            if (!doubleTapBugHeart.isNotDoubleTap()){
                return@setOnClickListener
            }
            showBuystar(it)
        }
        findViewById<AppCompatTextView>(R.id.tv_exchange_ele).setOnClickListener {
            if (!doubleTapExchangeEle.isNotDoubleTap()){
                return@setOnClickListener
            }
            KeyboardUtils.hideSoftInput(it)
            // Click tracking only fires when the context is a BaseVmActivity and type is 1.
            if (context is BaseVmActivity<*, *>){
                if (type == 1){
                (context as BaseVmActivity<*, *>).eventTrackClick("N_LiveIndex", "N_LiveIndex.2.1", eventparmas)
                }
            }

            val inputstr = et_exchangeInput.text.toString()
            if (inputstr.isNotEmpty()) {
                // Guards toInt against text that is not a number.
                try {
                    val inputnum = inputstr.toInt()
                    if (inputnum > data.sugarNumber) {
                        "星源不足，请购买星源".showToast()
                        return@setOnClickListener
                    }
                    // Zero is not sent. The popup still closes below.
                    if (inputnum > 0) {
                        val params = mutableMapOf<String, Any>("type" to "2", "cottonCandyNumber" to inputnum)
                        getMneVipInfoService().exchangeEle(params)
                            .flowOnIO()
                            .onEach {
                                "成功转换电量X${inputnum}".showToast()
                                if (context is BaseVmActivity<*, *>) {
                                    if (type == 1) {
                                        (context as BaseVmActivity<*, *>).eventTrackClick("N_LiveIndex", "N_LiveIndex.2.2", eventparmas)
                                    }
                                }
                                // Resolves to the popup's own dismiss(), not the callback
                                // property; onDismiss then runs the callback.
                                dismiss()
                            }
                            .flowOn(Dispatchers.Main)
                            .catch {
                                "兑换错误".showToast()
                                if (context is BaseVmActivity<*, *>) {
                                    if (type == 1) {
                                        (context as BaseVmActivity<*, *>).eventTrackClick("N_LiveIndex", "N_LiveIndex.2.3", eventparmas)
                                    }
                                }
                            }
                            .launchIn(GlobalScope)
                    }
                } catch (e: Exception) {
                    "兑换错误".showToast()

                }
            }
            // Closes the popup right after the request is launched. The request keeps running in
            // GlobalScope and reports through toasts.
            dismiss()
        }
        findViewById<TextView>(R.id.tv_exchange_ratio).text = "星源1:${data.exchange}兑换"

        findViewById<TextView>(R.id.tv_vip_tag).setOnClickListener {
            if (!doubleTapVipTag.isNotDoubleTap()){
                return@setOnClickListener
            }
            if (context is BaseVmActivity<*, *>) {
                getMneVipInfoService().toBeVip(context as Activity){
                    // The tracking map is passed on as JSON under "data_spm".
                    putExtra("data_spm", MoshiHelper.mosh.adapter(Map::class.java).toJson(eventparmas))
                }
                if (type == 1) {
                    (context as BaseVmActivity<*, *>).eventTrackClick("N_Charge", "N_Charge.1.4", eventparmas)
                }
            }
            KeyboardUtils.hideSoftInput(it)
        }
        // With an empty balance the recharge screen opens at once.
        if (data.sugarNumber == 0) {
            showBuystar(findViewById<AppCompatTextView>(R.id.tv_bug_heart))
        }
    }



    private fun showBuystar(it: View) {
        KeyboardUtils.hideSoftInput(it)
        if (context is BaseVmActivity<*, *>){
            // Opens recharge only from a BaseVmActivity, forwarding the tracking map the same way
            // the VIP flow does.
            getBoxRechargeService().boxRecharge(context as Activity){
                putExtra("data_spm", MoshiHelper.mosh.adapter(Map::class.java).toJson(eventparmas))
            }
            if (type == 1){
                (context as BaseVmActivity<*, *>).eventTrackClick("N_Charge", "N_Charge.1.1", eventparmas)
            }

        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, including the ones triggered from inside the popup.
        dismiss?.invoke()
        observer?.let {
            LiveEventBus.get("pay_trade_try_success",Boolean::class.java).removeObserver(it)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        job?.cancel()
    }
    companion object{
        /**
         * Shared across all popup instances because they are held in the companion object.
         */
        private val doubleTapBugHeart = DoubleTapCheck()
        private val doubleTapExchangeEle = DoubleTapCheck()
        private val doubleTapVipTag = DoubleTapCheck()
    }
}
