/*
 * Verifies the current phone number by SMS before the user can enter a new one. getSmsCode asks
 * the view model to send a code, and goNext sends the typed code to checkCode along with the
 * current number. The observer decides whether to open the new-number screen only when
 * checkCodeSuccess emits.
 */
package com.evbero.mine.pkg.changephone.fragment

import android.os.Bundle

import androidx.navigation.Navigation

import com.evbero.base.fragment.BaseVmFragment
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel
import com.evbero.mine.pkg.databinding.FragmentVerifyCurrentPhoneBinding

class VerifyCurrentPhoneFragment : BaseVmFragment<FragmentVerifyCurrentPhoneBinding, ChangePhoneViewModel>() {
    override fun FragmentVerifyCurrentPhoneBinding.initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mViewModel.showCurrentPhone()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.checkCodeSuccess.observe(this) {
            if (mViewModel.inputSmsCode.get().isNotEmpty()) {
                // A code shorter than four characters, such as "123", shows the error instead of
                // navigating; "1234" navigates.
                if (mViewModel.inputSmsCode.get().length >= 4) {
                    val nav = Navigation.findNavController(mActivity, R.id.fragmentContainerView)
                    nav.navigate(
                        R.id.inputNewPhoneFragment
                    )
                } else {
                    showMessage("请输入正确的验证码")
                }
            } else {
                showMessage("请输入正确的验证码")
            }
        }
    }

    inner class ProxyClick {
        fun goNext() {
            // The code is read straight from the input view's text, not from inputSmsCode, which
            // the observer checks.
            mViewModel.checkCode(
                mDatabind.mineSmsInput.text.toString(),
                mobile = mViewModel.realCurrentPhone.get(),
                smsType = "5"
            )
        }

        fun getSmsCode() {
            mViewModel.sendSmsCode()
        }
    }
}
