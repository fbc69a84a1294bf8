/*
 * Drives the SMS step of phone login. It stores the phone number from the intent in the view model
 * and requests a code on first creation. It then reports the send result to the user. When the
 * code input view reports completion, it passes the stored number and the entered code to the view
 * model's btnReq.
 */
package com.evbero.login.pkg.login

import android.os.Bundle
import androidx.lifecycle.Observer
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.parseState
import com.evbero.common.ext.util.showMessage
import com.evbero.common.widget.smscode.VerificationCodeInputView
import com.evbero.login.pkg.databinding.LoginActivityLoginSmsBinding

class LoginSmsActivity : BaseVmActivity<LoginActivityLoginSmsBinding, LoginViewModel>(), VerificationCodeInputView.OnInputListener {

    override fun LoginActivityLoginSmsBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        binding.viewmodel = mViewModel
        binding.click = ProxyClick()
        mViewModel.username.set(intent.getStringExtra("phone_number"))

        //获取短信验证码
        if (savedInstanceState == null) {
            // Only on a fresh start, so restoring after a configuration change does not request
            // another code.
            mViewModel.sendSmsCode(mViewModel.username.get())
        }
        binding.loginInputSmcode.onInputListener = this@LoginSmsActivity
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.run {
            sendSmsResult.observe(this@LoginSmsActivity, Observer {
                // parseState routes success to the first lambda and failure to the second, which
                // shows the returned error message.
                parseState(it, { showMessage("验证码发送成功") }, {
                    showMessage(it.errorMsg)
                })
            })
        }
    }

    /**
     * Intentionally empty; only a completed code triggers a request.
     */
    override fun onInput() {
    }

    override fun onComplete(code: String?) {
        //统计埋点
        eventTrackClick("N_LoginCellphone", "x.N_LoginCellphone.0.1")
        mViewModel.btnReq(mViewModel.username.get(), code.toString())
    }


    inner class ProxyClick {

        //重新获取验证码
        fun getSmsCode() {
            // Requests a new code for the same number stored in initView.
            mViewModel.sendSmsCode(mViewModel.username.get())
        }

        //返回
        fun back() {
            finish()
        }
    }
}
