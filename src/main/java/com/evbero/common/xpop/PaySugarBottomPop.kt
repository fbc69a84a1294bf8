/*
 * Shows a bottom popup for buying a virtual commodity. It renders the commodity held in
 * virtualCommodity, lets the user change the quantity and pick one of two payment radios, and on
 * confirm posts that commodity to the pay_trade_try LiveEventBus channel before dismissing.
 * virtualCommodity must be assigned before the popup is created, because onCreate reads it and
 * writes the defaults payType 2 and num 1. Every quantity change goes through refreshPayTextView,
 * which recomputes the labels and stores num on the same object that is later posted.
 */
package com.evbero.common.xpop

import android.content.Context
import android.widget.Button
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.RegexUtils
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.ext.util.showMessage
import com.evbero.common.ext.view.afterTextChange
import com.evbero.common.ext.view.loadImage
import com.evbero.common.utils.MoshiHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.core.BottomPopupView

/**
 * 购买虚拟商品的底部弹窗
 */
class PaySugarBottomPop(context: Context) : BottomPopupView(context) {

    // 防止重复点击
    companion object {
        /**
         * These checkers live in the companion object, so each one is shared by every instance of
         * this popup rather than held per popup.
         */
        private val doubleTapOnDismiss = DoubleTapCheck()
        private val doubleTapMin = DoubleTapCheck()
        private val doubleTapAdd = DoubleTapCheck()
        private val doubleTapCommit = DoubleTapCheck()
    }

    private lateinit var dialogGoodIv: AppCompatImageView
    private lateinit var dialogGoodName: AppCompatTextView
    private lateinit var dialogGoodPrice: AppCompatTextView
    private lateinit var dialogMin: AppCompatImageView
    private lateinit var dialogAdd: AppCompatImageView
    private lateinit var dialogGoodNum: AppCompatEditText
    private lateinit var dialogRbWx: AppCompatRadioButton
    private lateinit var dialogRbZfb: AppCompatRadioButton
    private lateinit var dialogCommit: Button


    /**
     * This popup changes the object in place through payType and num. When it is null, every ?.
     * access here is skipped and null is what gets posted on commit.
     */
    var virtualCommodity: VirtualCommodity? = null


    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatImageView>(R.id.dialog_iv_dismiss).setOnClickListener {
            if (!doubleTapOnDismiss.isNotDoubleTap()) return@setOnClickListener
            dismiss()
        }

        dialogGoodIv = findViewById(R.id.dialog_good_iv)
        dialogGoodName = findViewById(R.id.dialog_good_name)
        dialogGoodPrice = findViewById(R.id.dialog_good_price)
        dialogMin = findViewById(R.id.dialog_min)
        dialogAdd = findViewById(R.id.dialog_add)
        dialogGoodNum = findViewById(R.id.dialog_good_num)
        dialogRbWx = findViewById(R.id.rb_wx)
        dialogRbZfb = findViewById(R.id.rb_zfb)
        dialogCommit = findViewById(R.id.pay_btn)

        dialogGoodPrice.text = "￥" + (virtualCommodity?.price)
        dialogCommit.text = "立即付款 ${dialogGoodPrice.text}"

        //默认是2 - 微信付款
        virtualCommodity?.payType = 2
        //默认购买数量是1
        virtualCommodity?.num = 1

        dialogGoodIv.loadImage(virtualCommodity?.commodityIconResourceInfo?.resourceUrl)
        // The two radios are kept mutually exclusive by hand: checking one unchecks the other and
        // sets payType, 2 for dialogRbWx and 1 for dialogRbZfb.
        dialogRbWx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dialogRbZfb.isChecked = false
                virtualCommodity?.payType = 2
            }
        }
        dialogRbZfb.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                dialogRbWx.isChecked = false
                virtualCommodity?.payType = 1
            }
        }
        dialogGoodName.text = "星源 x" + virtualCommodity?.heartSourceNumber
        dialogMin.setOnClickListener {
            if (!doubleTapMin.isNotDoubleTap()) return@setOnClickListener
            // The minus button never lowers the quantity below 1; at 1 a click changes nothing.
            if (dialogGoodNum.text.toString().toInt() > 1) {
                dialogGoodNum.setText("${(dialogGoodNum.text.toString().toInt()) - 1}")
                refreshPayTextView()
            }
        }
        dialogAdd.setOnClickListener {
            if (!doubleTapAdd.isNotDoubleTap()) return@setOnClickListener
            dialogGoodNum.setText("${(dialogGoodNum.text.toString().toInt()) + 1}")
            refreshPayTextView()
        }

        // Calling setText here runs this listener again. An empty or zero-leading value becomes 1,
        // and a value of five or more characters is cut to its first four. So typing 12345 becomes
        // 1234, which keeps the quantity at most 9999.
        dialogGoodNum.afterTextChange {
            val num = it
            if (num.isEmpty()) {
                dialogGoodNum.setText("1")
                showMessage("输入的数量不合法")
                refreshPayTextView()
            } else if (RegexUtils.isMatch("^0\\d*$", num)) {
                //以0开头的数量不合法
                dialogGoodNum.setText("1")
                showMessage("输入的数量不合法")
                refreshPayTextView()
            } else {
                if (num.length >= 5) {
                    dialogGoodNum.setText(dialogGoodNum.text?.subSequence(0, 4)?.toString())
                    showMessage("输入的数量已经超过限制")
                }
                refreshPayTextView()
            }

        }
        dialogCommit.setOnClickListener {
            if (!doubleTapCommit.isNotDoubleTap()) return@setOnClickListener
            LogUtils.e("paytrade_try -- >" + MoshiHelper.mosh.adapter(VirtualCommodity::class.java).toJson(virtualCommodity))
            // Subscribers get the same mutable object, carrying the num and payType set by the
            // listeners above.
            LiveEventBus.get("pay_trade_try", VirtualCommodity::class.java).post(this.virtualCommodity)
            dismiss()
        }

    }

    /**
     * Both totals come from the text field. With price 6, heartSourceNumber 60 and quantity 3, it
     * shows 星源 x180 and ￥18, copies the price into the button label, and writes num 3 back.
     */
    private fun refreshPayTextView() {
        dialogGoodName.text = "星源 x" + virtualCommodity?.let {
            it.heartSourceNumber * dialogGoodNum.text.toString().toInt()
        }
        dialogGoodPrice.text = "￥" + virtualCommodity?.let {
            it.price * dialogGoodNum.text.toString().toInt()
        }
        dialogCommit.text = "立即付款 ${dialogGoodPrice.text}"
        //刷新购买的数量
        virtualCommodity?.num = dialogGoodNum.text.toString().toInt()
    }


    /**
     * The layout must contain every view id looked up in onCreate.
     */
    override fun getImplLayoutId(): Int = R.layout._pop_pay_sugar_bottom

}
