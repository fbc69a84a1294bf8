/*
 * Shows the box screen: a banner of lottery pools, tabs with one card page per owned avatar, a
 * filter popup and a recharge entry. The view model does the fetching, and the fragment observes
 * its live data. The pager and tabs are built once from the first avatar list. The banner adapter
 * is built on the first lottery list, and later lists only swap the banner data. Wallet and avatar
 * data reload on every resume, the wallet also reloads after a payment event, and the lottery list
 * loads when the view is set up.
 */
package com.evbero.box.pkg

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.box.export.callback.startActRecharge
import com.evbero.box.pkg.boxcard.BoxCardFragment
import com.evbero.box.pkg.drawcard.DrawCardActivity
import com.evbero.box.pkg.databinding.FragmentBoxBinding
import com.evbero.box.pkg.entity.Lottery
import com.evbero.box.pkg.entity.UserHaveAvatar
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.view.loadImage
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter2
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import unnamed.Bus

/**
 * One file-level instance is shared by all banner image click handlers.
 */
private val doubleTapCheck = DoubleTapCheck()

class BoxFragment : BaseVmFragment<FragmentBoxBinding, BoxViewModel>() {

    // 过滤弹框
    private val sortCardAttachPop: SortCardAttachPop by lazy {
        SortCardAttachPop(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // These calls run on each resume, not only on first creation, so balance and owned avatars
        // are fetched again whenever the screen returns to the foreground.
        mViewModel.getUserVirtualWalletInfo()
        mViewModel.getUserHaveAvatarList()
    }

    override fun FragmentBoxBinding.initView(savedInstanceState: Bundle?) {
        viewModel = mViewModel
        click = ProxyClick()
        getData()
    }

    override fun loginSuccessRefresh() = { getData() }

    private fun getData() {
        mViewModel.getLotteryList()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userHaveAvatarLiveData.observe(this) {
            // Tabs and pages are built only once: later avatar list emissions are ignored while
            // any tab exists, so a changed list has no effect until the view is rebuilt.
            if (mDatabind.tabCustomLayout.tabCount > 0) return@observe
            mDatabind.viewPager2.adapter =
                FragmentLazyStateAdapter2(this@BoxFragment, generateTextFragments(it))
            TabLayoutMediator(
                mDatabind.tabCustomLayout, mDatabind.viewPager2,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    tab.setCustomView(R.layout._common_item_custom_tab_)
                    // Titles are read at the same index used to build pages in
                    // generateTextFragments, so tab i labels the page for avatar i.
                    tab.customView?.findViewById<AppCompatTextView>(R.id.tv_tab_title)
                        ?.text = it[position].avatarName
                }).attach()
        }
        mViewModel.operatMutableList.observe(this) {
            // The first lottery list creates the adapter, indicator and lifecycle binding, and
            // later lists only replace the data through setDatas.
            if (mDatabind.boxBanner.adapter == null) {
                mDatabind.boxBanner.setAdapter(object : BannerImageAdapter<Lottery>(it) {
                    override fun onBindView(
                        holder: BannerImageHolder?, data: Lottery?,
                        position: Int, size: Int,
                    ) {
                        holder?.imageView?.loadImage(data?.bannerImageResource?.resourceUrl)
                        holder?.imageView?.setOnClickListener {
                            // The click is dropped unless isNotDoubleTap returns true.
                            if (!doubleTapCheck.isNotDoubleTap()) return@setOnClickListener
                            val intent = Intent(context, DrawCardActivity::class.java)
                            intent.putExtra("id", data?.id)
                            startActivity(intent)
                        }
                    }
                }).addBannerLifecycleObserver(this).indicator = CircleIndicator(context)
            } else {
                mDatabind.boxBanner.setDatas(it)
            }
        }
        // When the payment success key is posted, the balance is fetched again so the shown wallet
        // stays current.
        Bus.observe<Boolean>("pay_trade_try_success", this) {
            mViewModel.getUserVirtualWalletInfo()
        }
    }

    private fun generateTextFragments(tagList: List<UserHaveAvatar>): List<Fragment> {
        val fragments = mutableListOf<Fragment>()
        // Builds one BoxCardFragment per avatar in list order, keyed by avatarId, and an empty
        // list yields no pages.
        tagList.forEach { it ->
            fragments.add(BoxCardFragment.newInstance(it.avatarId))
        }
        return fragments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The banner starts here only when the binding is already initialised, because the first
        // attach happens before the view exists.
        if (isMDataBindInit) mDatabind.boxBanner.start()
    }

    override fun onDetach() {
        super.onDetach()
        mDatabind.boxBanner.stop()
    }

    override fun ImmersionBar.initImmersionBar() {
        statusBarColor(android.R.color.transparent)
            .fitsSystemWindows(true)
            .navigationBarColor(R.color.common_gray_fa)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    inner class ProxyClick {
        fun reSort() {
            // isDestroyOnDismiss(false) keeps the popup after it closes, so the lazily built
            // sortCardAttachPop is reused on every tap. It is anchored below ivFilter and shifted
            // down by 3 dp in pixels, e.g. density 2.75 gives 8.25, truncated to 8.
            XPopup.Builder(this@BoxFragment.context).isDestroyOnDismiss(false)
                .atView(mDatabind.ivFilter).popupPosition(PopupPosition.Bottom)
                .isViewMode(true).hasShadowBg(false)
                .offsetY((3 * BaseApplication.instance!!.resources.displayMetrics.density).toInt())
                .asCustom(sortCardAttachPop)
                .show()
        }

        fun buySugarPop() {
            startActRecharge(mActivity)
        }
    }
}
