/*
 * This contact screen asks the view model for the customer-service record and binds it when
 * detailLiveData emits. A tap on the buy button opens an external chat app for the bound number.
 */
package com.garrevan.mall.pkg.aftersales

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.garrevan.mall.pkg.databinding.ActivityCustomerserviceBinding
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.beltebex.router.Router

@Router(router = "mall/customerservice")
class CustomerServiceActivity:BaseVmActivity<ActivityCustomerserviceBinding,CutomerServiceViewModel>() {
    override fun ActivityCustomerserviceBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(mDatabind.includedTitle.clTitleLayout), includedTitle.ivBack)
        mDatabind.includedTitle.setTitleString("联系客服")
        mViewModel.getCustom()

        mDatabind.goodsTvBuy.setOnClickListener {
            // Repeated taps are throttled. The checker lives in the companion object, so every
            // instance of this screen shares one checker.
            if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            // Nothing happens until the observer below has bound data that carries a number.
            mDatabind.data?.number?.let{
                try {
                    val url =
                        "mqqwpa://im/chat?chat_type=wpa&uin=$it&version=1"
                    val kefuIntent = Intent()
                    kefuIntent.action = "android.intent.action.VIEW"
                    kefuIntent.data = Uri.parse(url)
                    startActivity(kefuIntent)
                }catch (e:Exception){
                    e.printStackTrace()
                    "请检查是否安装QQ".showToast()
                }
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailLiveData.observe(this){
            mDatabind.data=it
        }
    }
    private companion object{
        @JvmField
        val doubleTapCheck = DoubleTapCheck()
    }
}
