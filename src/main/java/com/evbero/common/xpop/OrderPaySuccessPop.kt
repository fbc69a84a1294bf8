/*
 * Shows a centered payment-result popup with a message, a close icon, and optional cancel and pay
 * buttons. onCreate binds the layout and wires each of the three views to its own shared
 * DoubleTapCheck. Each click runs the matching caller callback and then dismisses. Constructor
 * flags decide which buttons show, and content replaces the message text only when it is
 * non-empty.
 */
package com.evbero.common.xpop

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.databinding.CommonPopupPaySuccessBinding
import com.lxj.xpopup.core.CenterPopupView

class OrderPaySuccessPop(
    context: Context,
    val content: CharSequence?,
    val showCancelBtn: Boolean? = true,
    val showConfirmBtn: Boolean? = true,
    val cancelClickCallback: View.OnClickListener?,
    val confirmClickCallback: View.OnClickListener?,
    val dismissClickCallback: View.OnClickListener?
):CenterPopupView(context){
    private lateinit var mBinding:CommonPopupPaySuccessBinding

    override fun getImplLayoutId(): Int = R.layout._common_popup_pay_success

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<ViewDataBinding>(popupImplView)!! as CommonPopupPaySuccessBinding

        // The callback runs before dismiss, so it sees the popup still attached. A null callback
        // just dismisses.
        mBinding.dialogIvDismiss.setOnClickListener {
            if (!dismissTap.isNotDoubleTap()) return@setOnClickListener
            dismissClickCallback?.onClick(it)
            dismiss()
        }

        mBinding.cancelButton.setOnClickListener {
            if (!cancelTap.isNotDoubleTap()) return@setOnClickListener
            cancelClickCallback?.onClick(it)

            dismiss()
        }
        mBinding.payButton.setOnClickListener {
            if (!confirmTap.isNotDoubleTap()) return@setOnClickListener
            confirmClickCallback?.onClick(it)

            dismiss()
        }

        // Only an explicit false hides the button, so null counts as visible.
        if (showCancelBtn==false){
            mBinding.cancelButton.visibility = GONE
        }else{
            mBinding.cancelButton.visibility = VISIBLE

        }

        if (showConfirmBtn==false){
            mBinding.payButton.visibility = GONE
        }else{
            mBinding.payButton.visibility = VISIBLE

        }

        // Null or empty content leaves the text the layout defines.
        if (content?.isNotEmpty() == true){
            mBinding.tvContent.text = content
        }


    }

    /**
     * The companion object holds these checks, so they are shared across all instances.
     */
    companion object {
        private val dismissTap = DoubleTapCheck()
        private val cancelTap = DoubleTapCheck()
        private val confirmTap = DoubleTapCheck()
    }
}
