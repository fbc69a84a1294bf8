/*
 * Shows a tab strip over a ViewPager, with one page per contents entry of the loaded data. Data is
 * requested on every resume and after each "pay_trade_try_success" event. Each result reaches
 * initPage through accompanyLiveData, which rebuilds the adapter, the tab listener and the
 * TabLayoutMediator. The old listener and mediator are removed before the new ones are attached.
 * The add button opens recharge behind a double-tap guard, and the tab whose entry matches the
 * "avatarName" intent extra is selected.
 */
package com.evbero.pkg.accompany

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import android.graphics.Typeface
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.export.callback.startActRecharge
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ActivityAccompanyBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.export.WalletEntry
import com.evbero.pkg.entity.AccomPanyListEntry
import com.evbero.pkg.entity.contentsEntry
import com.jeremyliao.liveeventbus.LiveEventBus

class AccompanyActivity : BaseVmActivity<ActivityAccompanyBinding, AccompanyViewmodel>() {

    companion object {
        /**
         * Being in the companion object, one DoubleTapCheck is shared by every instance of this
         * activity.
         */
        private val doubleTapCheck = DoubleTapCheck()
    }


    override fun ImmersionBar.initImmersionBar() {
        barColor(R.color.common_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }



    override fun ActivityAccompanyBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(accompanyIvClose, accompanyIvTitle), accompanyIvClose)
        // Hands the view model to the layout binding so layout expressions can read it.
        viewModel = mViewModel

        accompanyIvAdd.setOnClickListener {
            if (doubleTapCheck.isNotDoubleTap()) {
                this@AccompanyActivity.startActRecharge()
            }
        }
    }

    /**
     * Reloading here, not in initView, means coming back from recharge or any other screen
     * refetches the data.
     */
    override fun onResume() {
        super.onResume()

        // 获取数据
        mViewModel.getData()
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.accompanyLiveData.observe(this) {
            initPage(it)
        }

        // The event value is ignored; any successful payment event just triggers a reload.
        LiveEventBus.get("pay_trade_try_success", Boolean::class.java).observe(this) {
            mViewModel.getData()
        }

    }

    /**
     * Returns null while the observable is empty; the cast throws if it holds anything other than
     * a WalletEntry.
     */
    fun getWallet(): WalletEntry? = mViewModel.wallet.get() as WalletEntry?

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var tabMediator: TabLayoutMediator? = null


    private fun initPage(entry: AccomPanyListEntry) {
        // When contents is null the adapter is null, so the pager is cleared instead of keeping
        // old pages.
        val adapter = entry.contents?.let { generateTextFragments(it) }?.let { FragmentLazyStateAdapter(mContext as FragmentActivity, it) }
        mDatabind.vpList.adapter = adapter


        // initPage runs on every data update, so the previous listener is removed first; otherwise
        // listeners would pile up and style tabs several times.
        tabSelectedListener?.let { mDatabind.tabCustomLayout.removeOnTabSelectedListener(it) }
        val listener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                val tabIndicator = tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_indicator)
                tabTitle?.apply {
                    // Selected style is bold, white text on the selected background, with the
                    // indicator shown; onTabUnselected reverts each of these.
                    this.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    this.setTextColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_white))
                    this.setBackgroundResource(R.drawable.common_tab_select_bg)
                }

                tabIndicator?.apply {
                    visibility = View.VISIBLE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                val tabIndicator = tab?.customView?.findViewById<AppCompatImageView>(R.id.iv_tab_indicator)
                tabTitle?.apply {
                    this.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    this.setTextColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_black_1a))
                    this.setBackgroundResource(R.drawable.common_tab_bg)
                }

                tabIndicator?.apply {
                    visibility = View.INVISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        }
        tabSelectedListener = listener
        mDatabind.tabCustomLayout.addOnTabSelectedListener(listener)


        // The old mediator must be detached before a new one is attached, or it would keep syncing
        // the strip to the pager.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            mDatabind.tabCustomLayout, mDatabind.vpList,
            TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                // 标签页的自定义视图
                tab.setCustomView(R.layout.item_custom_tab_)
                val tabTitle = tab.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                // Tab titles follow contents by position, matching the fragment order built in
                // generateTextFragments.
                tabTitle?.text = entry.contents?.get(position)?.avatarName

                // 设置默认标签页
                val avatarName = intent.getStringExtra("avatarName")
                // Picks the initial tab. For example, with the extra "B" and contents [A, B], only
                // position 1 passes both checks, so tab 1 is selected. With no extra, or no match,
                // the default selection is left alone.
                avatarName?.let { name ->
                    entry.contents?.let { contents ->
                        contents.forEachIndexed { index, contentsEntry ->
                            if (index == position && name == contentsEntry.avatarName) {
                                tab.select()
                            }
                        }
                    }
                }
            }).also { it.attach() }
    }

    // 为每个条目生成AccompanyPageFragment
    private fun generateTextFragments(data: List<contentsEntry>): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // One fragment per entry in list order; each gets its entry serialized under the "data"
        // key.
        for (i in data.indices) {
            // 创建Fragment实例
            val fragment = AccompanyPageFragment.newInstance(
                data = Bundle().apply {
                    putSerializable("data", data[i])
                }
            )
            fragments.add(fragment)
        }
        return fragments
    }

}
