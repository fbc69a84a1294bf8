/*
 * Middle step of rebinding a phone number. initView registers this Activity as the PIN field's
 * listener. When the field reports a finished code, onPinEntered opens PhoneNewCheckActivity.
 */
package com.evbero.mine.pkg.accountsafe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evbero.base.activity.BaseVmActivity
import com.evbero.mine.pkg.databinding.ActivityPhonechangeVerificationcodeBinding
import com.evbero.mine.pkg.widget.PinEntryEditText

class PhoneVirficationCodeActivity : BaseVmActivity<ActivityPhonechangeVerificationcodeBinding, PhoneChangeViewModel>(), PinEntryEditText.OnPinEnteredListener {

    /**
     * 取消输入验证码
     */
    override fun onPinCancle() {

    }

    /**
     * 收到输入地验证码
     */
    override fun onPinEntered(str: CharSequence?) {
       // Opens the new-number screen with no extras. Because context is this Activity, the
       // new-task flag is not set.
       val context: Context = this
       val intent = Intent(context, PhoneNewCheckActivity::class.java)
       if (context !is Activity) {
           intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
       }
       context.startActivity(intent)
    }

    override fun ActivityPhonechangeVerificationcodeBinding.initView(savedInstanceState: Bundle?) {
        mineVerificationcodeHead.minePublicIvClose.setOnClickListener {
            finish()
        }
        mineVerificationcodeHead.minePublicTvTitle.text = "手机号换绑"
        // Without this registration, onPinEntered would never be called and entering the code
        // would not lead to the next screen.
        mineVerificationcodeEtCode.setOnPinEnteredListener(this@PhoneVirficationCodeActivity)
    }
}
