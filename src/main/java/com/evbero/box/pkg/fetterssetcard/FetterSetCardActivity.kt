/*
 * Shows a tabbed pager with one tab per avatar the user owns, each page a BoxCardFragment for that
 * avatar's id. On view setup it binds the view model and click handler, then requests the avatar
 * list. The same request runs again after a login refresh. When the list arrives, the observer
 * builds the pager adapter and the tab titles, but only the first time. A successful trade event
 * on the event bus makes the view model reload the wallet info.
 */
package com.evbero.box.pkg.fetterssetcard

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.box.export.callback.startActRecharge
import com.evbero.box.pkg.boxcard.BoxCardFragment
import com.evbero.box.pkg.databinding.ActivityBoxFetterSetCardBinding
import com.evbero.box.pkg.entity.UserHaveAvatar
import com.evbero.common.R
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.common.widget.MyTabTextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Router
import androidx.core.content.ContextCompat

@Suppress("DEPRECATION")
@Router(router = "box/fetters/cards")
class FetterSetCardActivity :
    BaseVmActivity<ActivityBoxFetterSetCardBinding, FetterSetCardViewModel>() {


    /**
     * Assigns the binding's view model and click handler before starting the avatar request, whose
     * result createObserver consumes.
     */
    override fun ActivityBoxFetterSetCardBinding.initView(savedInstanceState: Bundle?) {
        viewModel = mViewModel
        click = ProxyClick()
        setToolBar(arrayOf<View>(icBack, title), icBack)
        getData()
    }

    /**
     * After login the list is fetched again, but the observer leaves tabs that already exist
     * unchanged.
     */
    override fun loginSuccessRefresh(): () -> Unit = { getData() }

    private fun getData() {
        mViewModel.getUserHaveAvatarList()
    }

    inner class ProxyClick {
        fun reSort() {
        }

        fun buySugarPop() {
            startActRecharge()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.userHaveAvatarLiveData.observe(this) {
            // Tabs and pages are built only on the first delivery, so later emissions update the
            // view model without rebuilding the pager.
            if (mDatabind.tabCustomLayout.tabCount > 0) return@observe
            mDatabind.viewPager2.adapter =
                FragmentLazyStateAdapter(this, generateTextFragments(it))

            // average glyph width of the first tab's title, used to size the other tabs
            var textWidth = -1
            //设置tab
            TabLayoutMediator(
                mDatabind.tabCustomLayout, mDatabind.viewPager2
            ) { tab, position ->
                val toxic = it?.get(position)?.avatarName.orEmpty()
                val myTabTextView = MyTabTextView(this).apply {
                    gravity = Gravity.CENTER
                    // Only the first tab gets bold black 17sp text, and its width per character is
                    // measured once and reused for the other tabs.
                    if (position == 0) {
                        typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.instance!!,
                                R.color.common_black_1a
                            )
                        )
                        textSize = 17f

                        if (textWidth == -1) {
                            // Integer result of total width over character count, e.g. a
                            // 4-character name measuring 70px gives 17.
                            textWidth = (paint.measureText(toxic) / toxic.length).toInt()
                        }
                    }
                }
                // Attaching the custom view to the tab gives it the layout params that the width
                // adjustment below reads.
                tab.customView = myTabTextView
                (tab.customView as MyTabTextView).text = toxic
                // Other tabs get a fixed width of length times the first tab's per-character
                // width, e.g. 3 × 17 = 51px. This relies on position 0 being configured before the
                // other tabs so that textWidth is already set.
                if (position != 0) {
                    val layoutParams = myTabTextView.layoutParams as ViewGroup.LayoutParams
                    layoutParams.width = toxic.length * textWidth
                    myTabTextView.layoutParams = layoutParams
                }
            }.attach()
        }

        //交易成功
        LiveEventBus.get("pay_trade_try_success", Boolean::class.java).observe(
            this,
        ) { mViewModel.getUserVirtualWalletInfo() }
    }

    /**
     * Pages follow the list order so each page lines up with its tab title, and a null list yields
     * no pages.
     */
    private fun generateTextFragments(tagList: List<UserHaveAvatar>?): ArrayList<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        tagList?.forEach {
            fragmentList.add(
                BoxCardFragment.newInstance(it.avatarId)
            )
        }
        return fragmentList
    }

    /**
     * Transparent status and navigation bars with dark icons; with fitsSystemWindows off, content
     * draws beneath them.
     */
    override fun ImmersionBar.initImmersionBar() {
        barColor(android.R.color.transparent)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .transparentNavigationBar()
            .init()
    }
}
