/*
 * Runs the notification screen: a pager with two notification lists, custom-styled tabs, and a
 * hint for turning on system notifications. initView sets the binding variables and connects the
 * pager to the tabs. selectTab restyles a tab's custom view whenever the selection changes.
 * ProxyClick.startNotifyMsg sets openPush before it opens the system settings. onResume uses that
 * mark on return to claim the reward once, then refreshes the hint and the reward state in the
 * layout.
 */
package com.evbero.message.pkg

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.common.utils.NotificationsUtils
import com.evbero.login.export.callback.userInfoService
import com.evbero.message.pkg.databinding.ActivityNotificationMessageBinding
import com.evbero.message.pkg.systemnotification.SystemNotificationFragment
import com.evbero.message.pkg.tradinginformation.TradingInnovationFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * 通知消息: 系统通知, 交易信息两个列表
 */
class NotificationMessageActivity :
    BaseVmActivity<ActivityNotificationMessageBinding, NotificationMessageViewModel>() {

    /**
     * Indexed by pager position, so it needs one entry for each page, in the same order as the
     * fragment list below; a page past its size would throw ArrayIndexOutOfBoundsException.
     */
    private val titles = arrayOf("系统通知", "交易信息")

    // 从开启通知提示去了设置页
    private var openPush = false

    override fun ActivityNotificationMessageBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(clTop), ivBack)
        viewmodel = mViewModel
        click = ProxyClick()
        viewPager2.adapter = FragmentLazyStateAdapter(
            this@NotificationMessageActivity,
            listOf<Fragment>(SystemNotificationFragment.newInstance(), TradingInnovationFragment.newInstance())
        )
        tabCustomLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = selectTab(tab, true)

            override fun onTabUnselected(tab: TabLayout.Tab?) = selectTab(tab, false)

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Each tab gets the shared custom layout here. selectTab styles that same view, so a tab
        // without it is left unstyled.
        TabLayoutMediator(tabCustomLayout, viewPager2) { tab, position ->
            tab.setCustomView(R.layout._common_item_custom_tab_)
            tab.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)?.text = titles[position]
        }.attach()
    }

    private fun selectTab(tab: TabLayout.Tab?, selected: Boolean) {
        // A null tab, or a custom view without the title view, is skipped. Selected gives bold
        // white text on the select background; otherwise the text is normal and dark on the plain
        // background.
        tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)?.let {
            it.typeface = Typeface.defaultFromStyle(if (selected) Typeface.BOLD else Typeface.NORMAL)
            it.setTextColor(ContextCompat.getColor(this, if (selected) R.color.common_white else R.color.common_black_1a))
            it.setBackgroundResource(if (selected) R.drawable.common_tab_select_bg else R.drawable.common_tab_bg)
        }
        // INVISIBLE rather than GONE keeps the indicator's space, so the tab's size does not
        // change with selection.
        tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_indicator)?.visibility =
            if (selected) View.VISIBLE else View.INVISIBLE
    }

    override fun onResume() {
        super.onResume()
        val enabled = NotificationsUtils.isNotificationEnabled(this)
        // Back from the settings with notifications on: the award is claimed.
        if (enabled && openPush) {
            // Cleared before the claim so that a later resume does not claim again. If the user
            // returns with notifications still off, the mark stays and a later resume can claim.
            openPush = false
            mViewModel.receiveOpenNotificationAward()
        }
        // Recomputed on every resume, so the hint hides as soon as notifications are on, whether
        // or not a claim was made.
        mViewModel.showNotifyStatus.set(!enabled)
        mDatabind.hasUserReceiveOpenPushAward = userInfoService.hasUserReceiveOpenPushAward()
    }

    inner class ProxyClick {
        //开启通知
        fun startNotifyMsg() {
            openPush = true
            NotificationsUtils.OpenNotificationSetting(this@NotificationMessageActivity)
        }
    }
}
