/*
 * Collects the phone number for binding a WeChat or QQ login and passes it to the SMS step. Each
 * text change re-checks the number and updates the button's look and `loginBtnClickable`. The
 * `type` extra picks the title. On click, the number, the type and the incoming `data` parcelable
 * go to `LoginBindingSmsActivity`.
 */
package com.evbero.login.pkg.loginbinding

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.blankj.utilcode.util.RegexUtils
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.LoginType
import com.evbero.common.ext.util.showMessage
import com.evbero.common.ext.view.afterTextChange
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.LoginActivityLoginBindingBinding
import com.evbero.login.pkg.login.LoginViewModel

class LoginBindingActivity :
    BaseVmActivity<LoginActivityLoginBindingBinding, LoginViewModel>() {
    /**
     * Read once in `initView` and forwarded unchanged to the SMS screen.
     */
    private var bindingType = 0

    override fun LoginActivityLoginBindingBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        binding.viewmodel = mViewModel
        binding.click = ProxyClick()
        // The button state is recomputed on every change, so it always reflects the current text
        // rather than any earlier valid value.
        binding.loginInputPhone.afterTextChange {
            if (RegexUtils.isMobileSimple(it)) {
                binding.loginBtn.setBackgroundResource(R.drawable.login_bg_btn_check)
                mViewModel.loginBtnClickable.set(true)
            } else {
                binding.loginBtn.setBackgroundResource(R.drawable.login_bg_btn_uncheck)
                mViewModel.loginBtnClickable.set(false)
            }
        }
        // A missing `type` extra gives 1. A value matching neither `WX` nor `QQ` leaves the
        // layout's own title in place.
        bindingType = intent.getIntExtra("type", 1)
        if (bindingType == LoginType.WX.type) binding.loginTitle.text = "绑定微信登录手机号"
        if (bindingType == LoginType.QQ.type) binding.loginTitle.text = "绑定QQ登录手机号"
    }

    inner class ProxyClick {
        fun back() {
            finish()
        }

        fun binding() {
            // The number is validated again at click time. Both an empty value and one failing
            // `isMobileSimple` fall through to the error message.
            if (mViewModel.username.get()!!.isNotEmpty() && RegexUtils.isMobileSimple(
                    mViewModel.username.get()
                )
            ) {
                val context: Context = this@LoginBindingActivity
                val smsIntent = Intent(context, LoginBindingSmsActivity::class.java)
                if (context !is Activity) {
                    smsIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                smsIntent.putExtra("phone_number", mViewModel.username.get())
                smsIntent.putExtra("type", bindingType)
                // `data` is passed through untouched so the SMS screen can hand it to `bindingWX`
                // or `bindingQQ`.
                smsIntent.putExtra("data", intent.getParcelableExtra<Parcelable>("data"))
                context.startActivity(smsIntent)
            } else {
                showMessage("请输入正确的手机号码")
            }
        }
    }


}
