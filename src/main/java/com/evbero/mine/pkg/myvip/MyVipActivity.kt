/*
 * Shows the VIP member screen as a list of VipWelfare rows on top of BaseListActivity. initView
 * styles the header, binds the view model and click handler into the layout, adds row spacing and
 * starts the first load. createObserver reloads the list whenever a successful VIP payment result
 * arrives on the event bus. ProxyClick opens the purchase screen, the opening history screen, or
 * the member agreement web page.
 */
package com.evbero.mine.pkg.myvip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.CommonConstants
import com.evbero.common.PayType
import com.evbero.common.entity.PayResultData
import com.evbero.common.entity.VipWelfare
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.login.export.callback.webviewService
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityMyVipBinding
import com.evbero.mine.pkg.myvip.tobevip.ToBeVipActivity
import com.evbero.mine.pkg.myvip.vipopenhis.VipOpenHisActivity
import com.beltebex.router.Router
import unnamed.Bus

/**
 *
 * 我的VIP会员
 */
@Router(router = "mine/myvip")
class MyVipActivity :
    BaseListActivity<ActivityMyVipBinding, MyVipViewModel, VipWelfare>() {

    override fun ActivityMyVipBinding.initView(savedInstanceState: Bundle?) {
        includedTitle.setTitleString("我的VIP会员")
        // The back icon and title are tinted white and the header background made transparent,
        // with colours resolved through the application instance; `instance!!` throws if that
        // instance is null.
        includedTitle.ivBack.setColorFilter(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_white
            )
        )
        includedTitle.tvTitle.setTextColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_white
            )
        )
        includedTitle.root.setBackgroundColor(
            ContextCompat.getColor(
                BaseApplication.instance!!,
                R.color.common_transparent
            )
        )
        setToolBar(arrayOf<View>(includedTitle.clTitleLayout), includedTitle.ivBack)
        // viewmodel and click are layout binding variables, so the layout's bindings can call into
        // mViewModel and ProxyClick.
        viewmodel = mViewModel
        click = ProxyClick()
        // Adds a space divider built with size(30, 1) to the recycler view between rows.
        DividerBuilder(this@MyVipActivity).asSpace().size(30, 1)
            .build().addTo(recyclerView)
        // Starts the first load; later reloads come only from the payment observer in
        // createObserver.
        mViewModel.listRefresh()
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is tied to this activity's lifecycle; only a result whose payType is
        // TYPE_SUCCESS reloads the list, and any other pay type is ignored.
        Bus.with<PayResultData>("pay_trade_vip_success").observe(this) {
            if (it.payType == PayType.TYPE_SUCCESS) {
                mViewModel.listRefresh()
            }
        }
    }

    /**
     * A new adapter is returned on each call, for the base list class to attach.
     */
    override fun getAdapter(): MyVipRightsAdapter {
        return MyVipRightsAdapter()
    }

    /**
     * @return RecyclerView
     */
    override fun recyclerView(): RecyclerView {
        return mDatabind.recyclerView
    }

    /**
     * Click handlers the layout reaches through the click binding variable.
     */
    inner class ProxyClick {
        fun openVip() {
            val context: Context = this@MyVipActivity
            val intent = Intent(context, ToBeVipActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        fun openVipHis() {
            val context: Context = this@MyVipActivity
            val intent = Intent(context, VipOpenHisActivity::class.java)
            if (context !is Activity) {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(intent)
        }

        /**
         * Opens the web page at CommonConstants.WEB_VIP_ASSOCIATE, titled "会员协议".
         */
        fun vipAssociate() {
            webviewService.toWebView(
                this@MyVipActivity,
                CommonConstants.WEB_VIP_ASSOCIATE,
                "会员协议"
            )
        }

    }


}
