/*
 * Hosts the history screen: it sets up the toolbar and title, binds the view model, requests
 * wallet info, then pages list fragments in a ViewPager2 under a TabLayout. The titles array sets
 * both the page count and the tab labels, so the two stay the same length. TabLayoutMediator
 * inflates a custom view for each tab, and the selection listener finds its title and indicator
 * views by id to switch them between bold white and plain dark styling.
 */
package com.evbero.mine.pkg.heartsourcehis

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ActivityCandyPaperHistoryBinding

import android.graphics.Typeface

class HeartSourceHistoryActivity :
    BaseVmActivity<ActivityCandyPaperHistoryBinding, HeartSourceHistoryViewModel>() {


    /**
     * Its size decides how many pages are built and labels each tab by position.
     */
    private val titles = arrayOf("获取")

    override fun ActivityCandyPaperHistoryBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(clTitleLayout), ivBack)
        titleString="星源明细"
        mDatabind.viewmodel=mViewModel
        // Starts the wallet request before the pager is built; its result reaches the layout
        // through the viewmodel binding set just above.
        mViewModel.getUserVirtualWalletInfo()
        val viewPager2: ViewPager2 = this.viewPager2
        // The last index is passed, not the count: one title gives 0, and the inclusive range in
        // generateTextFragments turns that into one fragment to match one tab.
        viewPager2.adapter = FragmentLazyStateAdapter(viewPager2.context as FragmentActivity,generateTextFragments(titles.size-1))

        tabCustomLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val textView: AppCompatTextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
                val imageView: AppCompatImageView? = tab?.customView?.findViewById(R.id.iv_tab_indicator)
                textView?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    it.setTextColor(
                        ContextCompat.getColor(BaseApplication.instance!!, R.color.common_white)
                    )
                    it.setBackgroundResource(R.drawable.common_tab_select_bg)
                }
                // The indicator shows only on the selected tab and is set INVISIBLE on unselect,
                // so the tab keeps its space.
                imageView?.visibility = View.VISIBLE
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val textView: AppCompatTextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
                val imageView: AppCompatImageView? = tab?.customView?.findViewById(R.id.iv_tab_indicator)
                textView?.let {
                    it.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    it.setTextColor(
                        ContextCompat.getColor(BaseApplication.instance!!, R.color.common_black_1a)
                    )
                    it.setBackgroundResource(R.drawable.common_tab_bg)
                }
                imageView?.visibility = View.INVISIBLE
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
       // Runs for each page, giving every tab the custom layout whose tv_tab_title and
       // iv_tab_indicator views the listener above restyles.
       TabLayoutMediator(tabCustomLayout, viewPager2) { tab, position ->
            tab.setCustomView(R.layout._common_item_custom_tab_)
            val textView: AppCompatTextView? = tab.customView?.findViewById(R.id.tv_tab_title)
            textView?.text = titles[position]
        }.attach()
    }
    /**
     * Builds amount + 1 fragments, one per index from 0 to amount, so 2 gives pages 0, 1 and 2,
     * each getting its own index.
     */
    fun generateTextFragments(amount: Int): List<Fragment> {
        return (0..amount).mapTo(mutableListOf<Fragment>()) { HeartSourceHistoryFragment.newInstance(it) }
    }
    /**
     * Uses a transparent system bar with dark icons, and content does not fit system windows.
     */
    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
    }
}
