/*
 * Bottom sheet shown when login is tried without accepting the terms. It links to the service
 * terms and privacy pages, and hands its login button to the listener given at construction.
 * getImplLayoutId tells the popup which layout to inflate, and onCreate binds that view and wires
 * all three buttons.
 */
package com.evbero.login.pkg.login

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.login.export.callback.getWebviewService
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.XpopupBottomLoginAgreeAssociateBinding
import com.lxj.xpopup.core.BottomPopupView

class LoginAgreeAssociateBottomPop(context: Context, val loginClickListener: View.OnClickListener) :
    BottomPopupView(context) {

    companion object{
        /**
         * Kept in the companion object, so the repeat-tap checks are shared across every instance
         * of this sheet rather than starting fresh per sheet.
         */
        private val doubleTapServiceTerm = DoubleTapCheck()
        private val doubleTapPrivacy = DoubleTapCheck()
    }


    private lateinit var mDataBinding: XpopupBottomLoginAgreeAssociateBinding
    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_bottom_login_agree_associate
    }

    override fun onCreate() {
        super.onCreate()
        // bind returns a nullable binding, so the !! turns a failed bind into an exception.
        mDataBinding =  DataBindingUtil.bind<XpopupBottomLoginAgreeAssociateBinding>(popupImplView)!!
        mDataBinding.loginUserAgreement.setOnClickListener {
            if (!doubleTapServiceTerm.isNotDoubleTap()) return@setOnClickListener
            getWebviewService().toWebView(context, CommonConstants.BASE_WEB_SERVICETERM, "服务条款")
        }
        mDataBinding.loginPrivateAgreement.setOnClickListener {
            if (!doubleTapPrivacy.isNotDoubleTap()) return@setOnClickListener
            getWebviewService().toWebView(context, CommonConstants.BASE_WEB_PRIVACY, "隐私协议")
        }
        // No repeat-tap check here, since LoginActivity.onClick performs its own.
        mDataBinding.loginBtn.setOnClickListener(loginClickListener)
    }


}
