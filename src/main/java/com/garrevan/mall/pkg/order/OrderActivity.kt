/*
 * Shows orders in five tabs, each backed by an OrderListFragment for one status index. The tab to
 * start on comes from the ORDER_STATE intent extra. initView builds the pager, wires the search
 * button and lets TabLayoutMediator create each tab's custom text view. The starting tab is bold,
 * 17sp and dark, and every other tab gets a width derived from the first title's per-character
 * width.
 */
package com.garrevan.mall.pkg.order

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevan.mall.pkg.databinding.ActivityOrderBinding
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.R
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.common.widget.MyTabTextView
import com.beltebex.router.Router

@Router(router = "mall/orderlist")
class OrderActivity() : BaseVmActivity<ActivityOrderBinding, OrderViewModel>(){

    private var mOrderIndex = 0

    private val titles = arrayOf("全部", "待付款", "待发货","待收货", "已完成")

    companion object{
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun ActivityOrderBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf<View>(binding.clTitleLayout),binding.ivBack)
        mOrderIndex = intent.getIntExtra(ORDER_STATE, 0)
        binding.viewPager2.let {
            // titles.size - 1 is 4, and generateTextFragments loops over 0..4 inclusive, giving
            // five fragments with status indices 0 to 4, one per title.
            it.adapter = FragmentLazyStateAdapter(this@OrderActivity, generateTextFragments(titles.size - 1))
            // With five pages, a limit of 4 keeps every page retained whichever one is current.
            it.offscreenPageLimit = 4
        }
        mDatabind.llSearch.setOnClickListener {
            // Taps arriving too quickly after an earlier one are ignored; the checker lives in the
            // companion, so all instances share it.
            if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            startActivity(Intent(this@OrderActivity,OrderSearchActivity::class.java))
        }
        // -1 means not measured yet. The mediator configures tabs in order, so position 0 sets
        // this before the others need it. For example, if the bold 17sp "全部" measures 100px,
        // minTextWidth becomes 50 and "待付款" gets a width of 150.
        var minTextWidth = -1
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            val title = titles[position]
            val tabTextView = MyTabTextView(mContext)
            tabTextView.gravity = Gravity.CENTER
            if (position == 0){
                MyTabTextView(mContext).apply {
                    typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    setTextColor(ContextCompat.getColor(BaseApplication.instance!!,R.color.common_black_1a))
                    textSize = 17f
                }.run {
                    if (minTextWidth == -1) minTextWidth = (paint.measureText(title)/ title.length).toInt()
                }
            }
            if (position == mOrderIndex){
                tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                tabTextView.setTextColor(ContextCompat.getColor(BaseApplication.instance!!,R.color.common_black_1a))
                tabTextView.textSize = 17f
                tab.select()
                binding.viewPager2.setCurrentItem(position,false)
            }
            tab.setCustomView(tabTextView)
            (tab.customView as MyTabTextView).text = title
            // Only unselected tabs get the fixed width; the starting tab keeps its default layout
            // width.
            if (position != mOrderIndex){
                val layoutParams = tabTextView.layoutParams
                layoutParams.width = title.length * minTextWidth
                tabTextView.layoutParams = layoutParams
            }
        }.attach()
    }

    fun generateTextFragments(amount: Int): List<Fragment> {
        val fragmentList: MutableList<Fragment> = mutableListOf()
        for (index in 0..amount) {
            fragmentList.add(OrderListFragment.newInstance(index))
        }
        return fragmentList
    }

}
