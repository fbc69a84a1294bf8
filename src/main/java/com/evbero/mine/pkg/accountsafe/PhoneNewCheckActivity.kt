/*
 * Last step of rebinding a phone number. initView sets the title and close button, then puts
 * ProxyClick and the view model into the layout's data-binding variables.
 */
package com.evbero.mine.pkg.accountsafe

import android.os.Bundle
import com.evbero.base.activity.BaseVmActivity
import com.evbero.mine.pkg.databinding.ActivityMinePhoneNewBinding

class PhoneNewCheckActivity : BaseVmActivity<ActivityMinePhoneNewBinding, PhoneNewCheckViewModel>() {
    override fun ActivityMinePhoneNewBinding.initView(savedInstanceState: Bundle?) {
        minePhonenewHead.minePublicTvTitle.text = "手机号换绑"
        mDatabind.minePhonenewHead.minePublicIvClose.setOnClickListener {
            finish()
        }
        click = ProxyClick()
        viewmodel = mViewModel
    }
     /**
      * Handlers exposed to the layout through the click variable.
      */
     inner class ProxyClick{
      fun commit(){

      }
      fun getSmsCode(){

      }
    }

}
