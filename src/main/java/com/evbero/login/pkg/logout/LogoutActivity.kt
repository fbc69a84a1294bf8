/*
 * First step of account deletion, reached through the router path "user/logout". It rejects a
 * missing phone extra, or one shorter than 11 characters, by finishing at once. It shows the
 * number masked and lets the user ask for a code through sendCode. The logout button is enabled
 * only when exactly 4 characters are typed, and it then calls checkCode. createObserver waits for
 * checkLiveData to emit true, then opens LogoutCancleKnowsActivity with userphone and closes this
 * screen.
 */
package com.evbero.login.pkg.logout

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.login.pkg.R
import com.evbero.login.pkg.databinding.ActivityLogoutBinding
import com.beltebex.router.Router

@Router(router = "user/logout")
class LogoutActivity : BaseVmActivity<ActivityLogoutBinding, LogoutViewModel>() {
    /**
     * The two checks are separate, so taps on "send code" and on "logout" are throttled
     * independently. Being in the companion object, they are shared by every instance.
     */
    companion object {
        private val doubleTapCheckSendCode = DoubleTapCheck()
        private val doubleTapCheckLogout = DoubleTapCheck()
    }

    /**
     * This is assigned only when the phone extra has at least 11 characters. The observer reads it later.
     */
    lateinit var userphone: String

    override fun ActivityLogoutBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(clTitle), ivClose)
        viewModel = mViewModel
        val phone: String? = intent.getStringExtra("phone")

        // Requiring at least 11 characters keeps subSequence(7, 11) below in range.
        if (phone == null || phone.length < 11) {
            finish()
            return
        } else {
            userphone = phone
        }


        // Keeps characters 0 to 2 and 7 to 10 and hides the rest. For example, "13812345678"
        // becomes "138****5678".
        phoneTv.text = ("${phone?.subSequence(0, 3)}****" + "${phone?.subSequence(7, 11)}")

        tvSend.setOnClickListener {
            if (!doubleTapCheckSendCode.isNotDoubleTap()) {
                return@setOnClickListener
            }
            if (phone != null) mViewModel.sendCode(phone)
        }

        btnLogout.setOnClickListener {
            if (!doubleTapCheckLogout.isNotDoubleTap()) {
                return@setOnClickListener
            }
            if (phone != null) mViewModel.checkCode(checkcodeEdit.text.toString(), phone)
        }

        mDatabind.checkcodeEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?, p1: Int, p2: Int, p3: Int
            ) {

            }

            // Any length other than 4 disables the button. For example, 3 or 5 characters keep it
            // off.
            override fun afterTextChanged(p0: Editable?) {
                mDatabind.btnLogout.isEnabled = p0 != null && p0.length == 4
            }
        })

    }

    override fun createObserver() {
        super.createObserver()
        // Only a value of true moves on; false or null is ignored.
        mViewModel.checkLiveData.observe(this) {
            if (it != true) return@observe
            val context: Context = this
            val intent = Intent(context, LogoutCancleKnowsActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putExtra("phone", userphone)
            context.startActivity(intent)
            // Finishing removes this screen from the back stack once the code has been accepted.
            this.finish()
        }
    }


    override fun ImmersionBar.initImmersionBar() {
        barColor(R.color.ps_color_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .navigationBarColor(android.R.color.transparent)
            .init()

    }
}
