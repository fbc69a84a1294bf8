/*
 * Collects the new phone number. When it passes a simple mobile-format check and differs from the
 * current one, it navigates to the new-number verification screen and passes the number along as
 * an argument; otherwise it shows an error message.
 */
package com.evbero.mine.pkg.changephone.fragment

import android.os.Bundle

import androidx.navigation.Navigation

import com.blankj.utilcode.util.RegexUtils
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.changephone.ChangePhoneViewModel
import com.evbero.mine.pkg.databinding.FragmentInputNewPhoneBinding

class InputNewPhoneFragment : BaseVmFragment<FragmentInputNewPhoneBinding, ChangePhoneViewModel>() {
    override fun FragmentInputNewPhoneBinding.initView(savedInstanceState: Bundle?) {
        mDatabind.click = ProxyClick()
        mDatabind.viewmodel = mViewModel
        mViewModel.showCurrentPhone()
    }

    inner class ProxyClick {
        fun goNext() {
            // Both rules must hold: typing the current number again, even in a valid format, goes
            // to the error branch.
            if (RegexUtils.isMobileSimple(mViewModel.newPhone.get()) && mViewModel.newPhone.get() != mViewModel.realCurrentPhone.get()) {
                val nav = Navigation.findNavController(mActivity, R.id.fragmentContainerView)
                // The "phone_number" key must match the one VerifyNewPhoneFragment reads from its
                // arguments.
                nav.navigate(
                    R.id.verifyNewPhoneFragment,
                    Bundle().apply { putString("phone_number", mViewModel.newPhone.get()) }
                )
            } else {
                showMessage("请输入正确的手机号码")
            }
        }
    }
}
