/*
 * Login screen where the user types a phone number, which leads either to the SMS code screen or
 * to a bottom sheet asking them to accept the terms first. The text watcher sets
 * mViewModel.loginBtnClickable, and the checkbox listener sets isAgreeAssociate.
 * ProxyClick.getSmsCode then reads both of these, together with mViewModel.username. When
 * agreement is missing, the sheet's login button calls back into this activity's onClick, which
 * closes the sheet and runs realLogin, the same step taken when the box is already checked.
 */
package com.evbero.login.pkg.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.CommonConstants
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.parseState
import com.evbero.common.ext.util.showMessage
import com.evbero.common.ext.view.afterTextChange
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.login.export.callback.getWebviewService
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.LoginActivityLoginBinding
import com.lxj.xpopup.XPopup
import jiguang.core.JiguangInit

class LoginActivity : BaseVmActivity<LoginActivityLoginBinding, LoginViewModel>(), View.OnClickListener {
    /**
     * Filters repeat taps on the sheet's login button inside onClick; no other path uses it.
     */
    private val doubleTap = DoubleTapCheck()
    /**
     * Read from the CAN_BACK_UPCAST extra; the default false sends back presses to
     * ClickUtils.back2HomeFriendly instead of finishing the screen.
     */
    private var canBackUp = false
    /**
     * Built on first use, so the sheet exists only once agreement was missing; the activity is
     * both its context and the listener whose onClick runs the login.
     */
    private val loginAgreeAssociateBottomPop by lazy {
        LoginAgreeAssociateBottomPop(this, this)
    }

    override fun LoginActivityLoginBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        //进入登录页时删除极光推送设置的 alias
        JiguangInit.deleteAlias(BaseApplication.getInstance())
        MvvmCacheUtil.openFrist()
        binding.viewmodel = mViewModel
        binding.click = ProxyClick()
        // Runs on every text change: a number passing RegexUtils.isMobileSimple gets the checked
        // background and enables the flag, anything else, empty text included, disables it.
        binding.loginInputPhone.afterTextChange {
            if (RegexUtils.isMobileSimple(it)) {
                binding.loginBtn.setBackgroundResource(R.drawable.login_bg_btn_check);
                mViewModel.loginBtnClickable.set(true)
            } else {
                binding.loginBtn.setBackgroundResource(R.drawable.login_bg_btn_uncheck);
                mViewModel.loginBtnClickable.set(false)
            }
        }
        canBackUp = intent.getBooleanExtra("CAN_BACK_UPCAST", false)
    }

    override fun onBackPressed() {
        if (canBackUp) {
            super.onBackPressed()
        } else {
            ClickUtils.back2HomeFriendly("再按一次退出~")
        }
    }

    /**
     * Logs the click event, then opens LoginSmsActivity with the typed number under the
     * phone_number key.
     */
    private fun realLogin() {
        eventTrackClick("N_LoginCode", "x.N_LoginCode.0.1")
        val context: Context = this
        val intent = Intent(context, LoginSmsActivity::class.java)
        if (context !is Activity) {
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        intent.putExtra("phone_number", mViewModel.username.get())
        context.startActivity(intent)
    }

    override fun createObserver() {
        super.createObserver()
        // Shows a success toast, or the server's errorMsg on failure, for each SMS result the view
        // model posts.
        mViewModel.sendSmsResult.observe(this) {
            parseState(
                it, {
                    showMessage("登陆验证码发送成功")
                }, { err ->
                    showMessage(err.errorMsg)
                }
            )
        }


    }


    inner class ProxyClick {

        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { group, isChecked ->
            mViewModel.isAgreeAssociate.set(isChecked)
        }

        fun getSmsCode() {
            // The !! throws if username holds null; an empty or non-mobile value only shows the
            // fill-in prompt.
            if (mViewModel.username.get()!!.isNotEmpty() && RegexUtils.isMobileSimple(mViewModel.username.get())) {
                if (!mViewModel.isAgreeAssociate.get()) {

                    // Without agreement the sheet is shown instead of logging in; its login button
                    // leads to onClick below.
                    XPopup.Builder(this@LoginActivity)
                        .autoFocusEditText(false)
                        .autoDismiss(true)
                        .autoOpenSoftInput(false)
                        .asCustom(loginAgreeAssociateBottomPop)
                        .show()

                } else {
                    realLogin()
                }

            } else {
                showMessage("请填写手机号码")
            }
        }

        fun toUserAgreement() {
            getWebviewService().toWebView(
                this@LoginActivity,
                CommonConstants.BASE_WEB_SERVICETERM,
                "服务条款"
            )

        }

        fun toUserPrivate() {
            getWebviewService().toWebView(
                this@LoginActivity,
                CommonConstants.BASE_WEB_PRIVACY,
                "隐私协议"
            )

        }

        /**
         * Goes through onBackPressed so the on-screen back button obeys the same CAN_BACK_UPCAST
         * rule.
         */
        fun back() {
            onBackPressed()
        }
    }

    /**
     * Reached from the sheet's login button: drops repeat taps, closes the sheet, then logs in
     * without setting isAgreeAssociate.
     */
    override fun onClick(v: View?) {
        if (!doubleTap.isNotDoubleTap()) return
        loginAgreeAssociateBottomPop.dismiss()
        realLogin()
    }


}
