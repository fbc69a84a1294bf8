/*
 * First step of rebinding a phone number. initView wires the close button and the title. The
 * send-message button opens PhoneVirficationCodeActivity.
 */
package com.evbero.mine.pkg.accountsafe

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.evbero.base.activity.BaseVmActivity
import com.evbero.mine.pkg.databinding.ActivityPhonechangeBinding

class PhoneChangeActivity  : BaseVmActivity<ActivityPhonechangeBinding, PhoneChangeViewModel>(){
    override fun ActivityPhonechangeBinding.initView(savedInstanceState: Bundle?) {
        mDatabind.minePhoneHead.minePublicIvClose.setOnClickListener {
            finish()
        }
       mDatabind.minePhoneHead.minePublicTvTitle.text = "手机号换绑定"
       // The new-task flag is added only when context is not an Activity; here it is this
       // Activity, so the next screen joins the current task.
       mDatabind.minePhoneBtnSendMsg.setOnClickListener {
           val context: Context = this@PhoneChangeActivity
           val intent = Intent(context, PhoneVirficationCodeActivity::class.java)
           if (context !is Activity) {
               intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
           }
           context.startActivity(intent)
       }
    }

}
