/*
 * Screen where the user types a gift redemption code, submits it through the view model and sees
 * the result. ProxyClick.immeGet checks that the field is not empty, then calls
 * redeemCodeExchange. createObserver watches giftExchangeLiveData and shows
 * GiftInputExCodeSuccessPopup when exchangeFlag is true, otherwise a failure message.
 */
package com.evbero.mine.pkg.giftpackageex

import android.os.Bundle
import android.view.View
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.ext.util.showMessage
import com.evbero.mine.pkg.databinding.ActivityMineGiftPackageExcBinding
import com.lxj.xpopup.XPopup

class GiftPackageExcActivity :
    BaseVmActivity<ActivityMineGiftPackageExcBinding, GiftPackageExcViewModel>() {


    override fun ActivityMineGiftPackageExcBinding.initView(savedInstanceState: Bundle?) {
        // The layout's viewModel and click variables are assigned here so its bindings can reach
        // mViewModel and ProxyClick.
        viewModel = mViewModel
        click = ProxyClick()

        setToolBar(arrayOf<View>(includedTitle.clTitleLayout), includedTitle.ivBack)
        includedTitle.titleString = "礼包兑换"

    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.giftExchangeLiveData.observe(this) {
            if (it.exchangeFlag) {
                val popu = GiftInputExCodeSuccessPopup(this)
                // data is set before show() because the popup reads it in its onCreate.
                popu.data = it
                XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asCustom(popu)
                    .show()
            } else {
                this.showMessage("兑换失败")
            }
        }
    }

    inner class ProxyClick {
        fun immeGet() {
            if (mDatabind.exEditText.text.isNullOrEmpty()) {
                this.showMessage("请输入礼包兑换码")
                return
            }

            mViewModel.redeemCodeExchange(mDatabind.exEditText.text.toString())
        }
    }
}
