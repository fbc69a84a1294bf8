/*
 * Sets up the phone-change screen's header: its root gets a white background and the title text is
 * set. The view model and a click handler are handed to data binding.
 */
package com.evbero.mine.pkg.changephone

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityChangePhoneBinding

class ChangePhoneActivity : BaseVmActivity<ActivityChangePhoneBinding, ChangePhoneViewModel>() {
    override fun ActivityChangePhoneBinding.initView(savedInstanceState: Bundle?) {
        viewmodel = mViewModel
        click = ProxyClick()
        mDatabind.mineAccountHead.root.setBackgroundColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_white
            )
        )
        // The header root is passed in an array, so setToolBar can take several views; the close
        // icon is passed separately.
        setToolBar(arrayOf(mineAccountHead.root), mineAccountHead.minePublicIvClose)
        mineAccountHead.minePublicTvTitle.text = "更换手机号"
    }

    inner class ProxyClick {

    }
}
