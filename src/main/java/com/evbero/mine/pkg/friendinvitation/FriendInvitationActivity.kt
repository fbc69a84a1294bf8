/*
 * Shows a screen with a tab strip above a ViewPager2 that pages through one list fragment per
 * title. initView first sets up the toolbar and title, then creates a fragment for each title
 * index. It next installs a listener that restyles each tab's custom view when the tab is selected
 * or unselected. Last, TabLayoutMediator links tabs to pages, inflating the custom tab layout and
 * setting each label from titles.
 */
package com.evbero.mine.pkg.friendinvitation

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityFriendInvitationBinding

class FriendInvitationActivity : BaseDataBindingActivity<ActivityFriendInvitationBinding>() {
    /**
     * The order matters: index i labels the tab at position i and is also the state given to the
     * fragment on page i.
     */
    private val titles = arrayOf("全部", "QQ邀请", "微信邀请", "礼包兑换绑定")

    override fun ActivityFriendInvitationBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(
            arrayOf<View>(commonTitle.clTitleLayout),
            commonTitle.ivBack
        )
        commonTitle.setTitleString("好友邀请数")
        viewPager2.apply {
            adapter = FragmentLazyStateAdapter(
                context as FragmentActivity, generateTextFragments(titles.size - 1)
            )
        }
        tabCustomLayout.apply {
            // Selecting a tab makes its label bold and white, sets the selected background and
            // shows the indicator; unselecting reverses each change.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tvTitle =
                        tab?.customView?.findViewById<AppCompatTextView?>(R.id.tv_tab_title)
                    val ivTab =
                        tab?.customView?.findViewById<AppCompatImageView?>(R.id.iv_tab_indicator)

                    tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tvTitle?.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance()!!,
                            R.color.common_white
                        )
                    )
                    tvTitle?.setBackgroundResource(R.drawable.common_tab_select_bg)
                    ivTab?.visibility = View.VISIBLE

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tvTitle =
                        tab?.customView?.findViewById<AppCompatTextView?>(R.id.tv_tab_title)
                    val ivTab =
                        tab?.customView?.findViewById<AppCompatImageView?>(R.id.iv_tab_indicator)

                    tvTitle?.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tvTitle?.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance()!!,
                            R.color.common_black_1a
                        )
                    )
                    tvTitle?.setBackgroundResource(R.drawable.common_tab_bg)
                    // INVISIBLE rather than GONE keeps the indicator's space, so tab sizes stay
                    // the same when the selection changes.
                    ivTab?.visibility = View.INVISIBLE
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
        // The custom view is set here, and both listener callbacks look up tv_tab_title and
        // iv_tab_indicator inside it.
        TabLayoutMediator(tabCustomLayout,viewPager2){tab,position ->
            tab.setCustomView(R.layout._common_item_custom_tab_)
            tab.customView?.findViewById<AppCompatTextView?>(R.id.tv_tab_title)?.text = titles[position]
        }.attach()
    }

    /**
     * The range 0..amount is inclusive, so amount 3 gives fragments with states 0, 1, 2 and 3, and
     * a negative amount gives an empty list.
     */
    fun generateTextFragments(amount: Int): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        for (i in 0..amount) {
            fragments.add(FriendInvitationFragment.newInstance(i))
        }
        return fragments
    }

    /**
     * Makes the system bars transparent with dark icons, and fitsSystemWindows(false) lets the
     * layout extend beneath them.
     */
    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent).statusBarDarkFont(true)
            .navigationBarDarkIcon(true).fitsSystemWindows(false).init()
    }
}
