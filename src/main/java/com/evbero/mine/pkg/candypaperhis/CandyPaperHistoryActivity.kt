/*
 * Shows a history screen where a tab strip sits over a ViewPager2 with one
 * CandyPaperHistoryFragment per entry in titles, each built with its page index as its state.
 * TabLayoutMediator inflates a custom tab view for each page and sets its text from titles, and
 * the selection listener restyles that custom view's title and indicator. The page adapter must be
 * set before the mediator attaches, because attaching reads the ViewPager2 adapter.
 */
package com.evbero.mine.pkg.candypaperhis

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
import com.evbero.mine.pkg.databinding.ActivityCandyPaperHistoryBinding

class CandyPaperHistoryActivity :
    BaseDataBindingActivity<ActivityCandyPaperHistoryBinding>() {

    /**
     * The order of the titles fixes the page order: index 0, 1 and 2 become the state passed to
     * each fragment.
     */
    private val titles = arrayOf("全部", "获取", "消耗")
    override fun ActivityCandyPaperHistoryBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(clTitleLayout), ivBack)
        titleString = "蜜心糖历史记录"
        viewPager2.apply {

            // The ViewPager2's context is cast to FragmentActivity for the adapter. Passing
            // titles.size - 1 = 2 yields three fragments, which matches the title count so
            // titles[position] stays in range.
            val fragmentStateAdapter = FragmentLazyStateAdapter(
                context as FragmentActivity,
                generateTextFragments(titles.size - 1)
            )
            adapter = fragmentStateAdapter
        }
        tabCustomLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Both views are looked up inside the custom view set in the mediator
                    // callback, so a tab without that view is skipped through the null-safe calls.
                    val tvTabTitle: AppCompatTextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
                    val indicator: AppCompatImageView? = tab?.customView?.findViewById(R.id.iv_tab_indicator)
                    tvTabTitle?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        // This throws if BaseApplication.instance has not been set.
                        setTextColor(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_white))
                        setBackgroundResource(R.drawable.common_tab_select_bg)
                    }
                    indicator?.visibility = View.VISIBLE
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tvTabTitle: AppCompatTextView? = tab?.customView?.findViewById(R.id.tv_tab_title)
                    val indicator: AppCompatImageView? = tab?.customView?.findViewById(R.id.iv_tab_indicator)
                    tvTabTitle?.apply {
                        typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        setTextColor(ContextCompat.getColor(BaseApplication.instance!!, R.color.common_black_1a))
                        setBackgroundResource(R.drawable.common_tab_bg)
                    }
                    // INVISIBLE keeps the indicator's space, so tab sizes do not shift between
                    // states.
                    indicator?.visibility = View.INVISIBLE
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        // The callback runs once per page position and builds each tab from the shared custom
        // layout.
        TabLayoutMediator(tabCustomLayout, viewPager2) { tab, position ->
            tab.setCustomView(R.layout._common_item_custom_tab_)
            tab.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)?.text = titles[position]
        }.attach()
    }

    /**
     * 为ViewPager2 生成 amount + 1 个 fragment
     * @return List<Fragment>
     */
    fun generateTextFragments(amount: Int): List<Fragment> {
        val list0: MutableList<Fragment> = mutableListOf()
        // The range is inclusive, so amount = 2 adds fragments with states 0, 1 and 2.
        for (i in 0..amount) {
            list0.add(CandyPaperHistoryFragment.newInstance(i))
        }
        return list0
    }

    override fun ImmersionBar.initImmersionBar() {
        apply {
            // The bars are transparent, with dark icons and fitsSystemWindows off, so the content
            // is laid out behind the system bars.
            barColor(android.R.color.transparent)
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(false)
            init()
        }
    }



}
