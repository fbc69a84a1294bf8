/*
 * Shows the new number from the "phone_number" argument in masked form and lets the user request
 * an SMS code. On commit it sends that number and the code held in newInputSmsCode to
 * updateAccountMobile.
 */
package com.evbero.mine.pkg.changephone.fragment

import android.os.Bundle

import com.evbero.base.fragment.BaseVmFragment
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel
import com.evbero.mine.pkg.databinding.FragmentVerifyNewPhoneBinding

class VerifyNewPhoneFragment : BaseVmFragment<FragmentVerifyNewPhoneBinding, ChangePhoneViewModel>() {
    override fun FragmentVerifyNewPhoneBinding.initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        val str=arguments?.get("phone_number") as String
        // Mask the middle digits of the phone number
        mViewModel.showCurrentPhone.set(str.subSequence(0, 3).toString() + "****" + str.subSequence(7, 11).toString())
        // realCurrentPhone holds the unmasked new number, while showCurrentPhone holds the masked
        // one for display.
        mViewModel.realCurrentPhone.set(arguments?.get("phone_number") as String)
    }

    inner class ProxyClick {
        fun getSmsCode() {
            mViewModel.sendSmsCode()
        }

        fun commit() {
            showMessage("提交")
            val phoneStr = arguments?.get("phone_number") as String
            mViewModel.updateAccountMobile(newMobel = phoneStr, mViewModel.newInputSmsCode.get())
        }
    }

}
