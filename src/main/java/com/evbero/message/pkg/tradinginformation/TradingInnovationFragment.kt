/*
 * Shows the trading notification list on top of BaseListFragment, in the same way as the system
 * list but with its own binding, view model, adapter and unread counter. Spacing and the empty
 * view are set on the lazy load, and the list reloads on every resume and after a successful
 * login. Tapping an unread item marks it read, lowers the trading unread count, posts
 * "message_unread" and then opens the detail screen or the item's page key.
 */
package com.evbero.message.pkg.tradinginformation

import android.content.Intent
import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.message.export.callback.getMessageService
import com.evbero.message.pkg.R
import com.evbero.message.pkg.databinding.FragmentTradingInformationBinding
import com.evbero.message.pkg.entity.NotificationContent
import com.evbero.message.pkg.notificationdetial.NotificationMessageDetailActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import unnamed.Bus

class TradingInnovationFragment :
    BaseListFragment<FragmentTradingInformationBinding, TradingInnovationViewModel, NotificationContent>() {

    companion object {

        /**
         * The checker lives in the companion object, so every instance of this fragment shares one
         * checker.
         */
        private val doubleTapCheck = DoubleTapCheck()

        @JvmStatic
        fun newInstance() = TradingInnovationFragment()
    }


    override fun lazyLoadData() {
        super.lazyLoadData()
        // Edge gaps are 12 and inner gaps are 10, scaled by density and truncated. At density 3
        // this gives 36 and 30 pixels. The !! throws if BaseApplication.instance is null.
        val decoration = DividerBuilder(mActivity)
            .asSpace()
            .showFirstDivider()
            .showLastDivider()
            .sizeProvider { _, divider, _ ->
                ((if (divider.isFirstDivider || divider.isLastDivider) 12f else 10f) * BaseApplication.instance!!.resources.displayMetrics.density).toInt()
            }.build()
        decoration.addTo(mDatabind.recyclerView)
        // This layout is shown whenever the adapter holds no items.
        mAdapter.setEmptyView(R.layout.message_notification_empty)
    }


    override fun createObserver() {
        super.createObserver()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the list each time the fragment resumes.
        mViewModel.listRefresh()
    }



    override fun getAdapter(): BaseQuickAdapter<NotificationContent, *> {
        return TradingInnovationAdapter().apply {
            setOnItemClickListener { adapter, _, position ->
                if (doubleTapCheck.isNotDoubleTap()) {
                    // The cast assumes the adapter only holds NotificationContent items.
                    val info = adapter.data[position] as NotificationContent
                    // Only "0" counts as unread. The item is set to "1" and redrawn straight away,
                    // without waiting for any result of the read request, so later taps skip this
                    // block.
                    if (info.readFlag =="0"){ //未读
                        //打开通知
                        mViewModel.messageNoticeRead(info.id)
                        info.readFlag ="1"
                        notifyItemChanged(position)
                        //缓存记录减一
                        getMessageService().tradingReadOneMessage()
                        Bus.post("message_unread", true)
                    }
                    // A null or empty page key opens the built-in detail screen with the id as the
                    // "id" extra. Otherwise the key is passed to startRouterOrWeb.
                    if (info.messagePageKey.isNullOrEmpty()){
                        startActivity(Intent(context, NotificationMessageDetailActivity::class.java).apply {
                            putExtra("id", info.id)
                        })
                    } else {
                        // Nothing happens if the fragment has lost its context.
                        context?.startRouterOrWeb(info.messagePageKey)
                    }
                }
            }
        }
    }

    override fun FragmentTradingInformationBinding.initView(savedInstanceState: Bundle?) {
    }

    /**
     * Supplies the bound RecyclerView and refresh layout to BaseListFragment.
     */
    override fun recyclerView(): RecyclerView = mDatabind.recyclerView

    override fun refreshLayout(): SmartRefreshLayout = mDatabind.refreshLayout


    /**
     * 登录成功刷新
     */
    override fun loginSuccessRefresh() : (() -> Unit) = {
        mViewModel.listRefresh()
    }

}
