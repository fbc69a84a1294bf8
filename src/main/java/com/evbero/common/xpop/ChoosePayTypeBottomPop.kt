/*
 * Shows a bottom sheet where the user picks one of two payment types and confirms, handing the
 * choice to the payTypically callback. onCreate binds the layout, checks the radio button that
 * matches payType, and keeps payType in step with the buttons through their checked listeners.
 * When stringPrice is given, it also puts the formatted price on the pay button. Both click
 * handlers pass through double-tap checkers held in the companion object, so every instance of
 * this popup shares them.
 */
package com.evbero.common.xpop

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.evbero.common.PayType
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.databinding.PopChoosePayTypeBottomBinding
import com.evbero.common.ext.getMallSalePrice
import com.evbero.common.ext.util.showMessage
import com.lxj.xpopup.core.BottomPopupView

class ChoosePayTypeBottomPop(
    context: Context,
    val stringPrice: String?,
    val payTypically: ((payType: PayType) -> Unit)?
) : BottomPopupView(context) {
    private var mBinding: PopChoosePayTypeBottomBinding? = null
    /**
     * Only read at the start of onCreate to pick the initially checked button, so it must be set
     * before the popup is created; a null value leaves both buttons unchecked.
     */
    var payType: PayType? = PayType.TYPE_WX
    override fun onCreate() {
        super.onCreate()
        // The non-null assertion throws if the implementation layout is not a data-binding layout.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        if (payType == PayType.TYPE_WX) {
            mBinding!!.rbWx.isChecked = true
        }
        if (payType == PayType.TYPE_ZFB) {
            mBinding!!.rbZfb.isChecked = true
        }
        mBinding!!.rbWx.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payType = PayType.TYPE_WX
            }
        }
        mBinding!!.rbZfb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                payType = PayType.TYPE_ZFB
            }
        }
        mBinding!!.dialogIvDismiss.setOnClickListener { if (dismissDoubleTap.isNotDoubleTap()) dismiss() }
        mBinding!!.payBtn.setOnClickListener {
            if (!payDoubleTap.isNotDoubleTap()) return@setOnClickListener
            // The checked listeners only ever assign non-null values, so this is reached only if a
            // caller set payType to null.
            if (payType == null) {
                showMessage("请选择支付类型")
                return@setOnClickListener
            }
            // The popup stays open after this; if payTypically is null, the tap does nothing.
            payTypically?.invoke(payType!!)
        }
        stringPrice?.run {
            mBinding!!.payBtn.text = "确认支付 ${getMallSalePrice(this, 18, 18)}"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout._pop_choose_pay_type_bottom
    }

    companion object {
        private val dismissDoubleTap = DoubleTapCheck()
        private val payDoubleTap = DoubleTapCheck()
    }
}
