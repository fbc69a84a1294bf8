/*
 * Hosts the home screen: a refreshable list of mixed home items, each type drawn by its own
 * binder, and above it a tab strip bound to a ViewPager2 holding one feed page per category. Setup
 * asks the view model for categories. Each time categories arrive, the pager adapter and the tab
 * mediator are rebuilt together, so tabs and pages share indices. Lazy loading fetches the top
 * list items and, after a delay, runs a version check whose result opens the update screen through
 * the router. Other observers show a compensation popup, refresh the list on a bus event, and
 * record page load and exit events.
 */
package com.evbero.home.pkg

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.eventTrackLoad
import com.evbero.common.fragmentadapter.FragmentChildLazyStateAdapter
import com.evbero.common.widget.MyTabTextView
import com.evbero.home.pkg.adapter.HomeActorInteractiveBinder
import com.evbero.home.pkg.adapter.HomeBannerBinder
import com.evbero.home.pkg.adapter.HomeNavBinder
import com.evbero.home.pkg.adapter.HomeNovaSerialBinder
import com.evbero.home.pkg.databinding.FragmentNewHomeBinding
import com.evbero.home.pkg.entity.FlowCategory
import com.evbero.home.pkg.entity.HomeActorInteractive
import com.evbero.home.pkg.entity.HomeBannerData
import com.evbero.home.pkg.entity.HomeFlowCategory
import com.evbero.home.pkg.entity.HomeNavEntity
import com.evbero.home.pkg.entity.NovaSerivalListEntity
import com.evbero.home.pkg.entity.UserCurrencyCompensate
import com.evbero.home.pkg.flow.HomeFlowFragment
import com.evbero.home.pkg.popup.VersionSugarCompensatePopup
import com.jeremyliao.liveeventbus.LiveEventBus
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NewHomeFragment : BaseListFragment<FragmentNewHomeBinding, NewHomeViewModel, Any>() {

    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun FragmentNewHomeBinding.initView(savedInstanceState: Bundle?) {
        // Posted rather than called directly, so the jump to the first page runs on a later
        // main-thread pass instead of during view setup.
        mDatabind.viewPager2.post { mDatabind.viewPager2.setCurrentItem(0) }
        // The categories come back through findCategoryLiveData, which createObserver turns into
        // pages and tabs.
        mViewModel.getFindCategory()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getTopMultiItemData()
        // The version check runs 1.5 seconds after the top data request, and its result is handled
        // by the upappLiveData observer below.
        mDatabind.toolbarLayout.postDelayed({ mViewModel.checkVersion() }, 1500L)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.findCategoryLiveData.observe(this) { catetory ->
            mDatabind.viewPager2.run {
                // Builds one HomeFlowFragment per category, in list order, so page index pos
                // matches categories[pos], which the tab titles below use.
                adapter = FragmentChildLazyStateAdapter(
                    this@NewHomeFragment,
                    generateTextFragments(catetory.categories)
                )
                // Keeps up to three pages on each side of the current one alive.
                offscreenPageLimit = 3
            }
            // Holds the average character width of the first tab's title, which the tab callback
            // shares; -1 means it has not been measured yet.
            var textWidth = -1
            // Detaches the previous mediator before replacing it, so a second category emission
            // does not leave two mediators driving the same TabLayout.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(
                mDatabind.tabCustomLayout,
                mDatabind.viewPager2
            ) { tab: TabLayout.Tab, pos ->
                val title = catetory.categories?.get(pos)?.categoryName ?: ""
                val tabTextView = MyTabTextView(requireContext())
                // Stores the category in the tag so the selection listener can report its id and
                // name.
                tabTextView.tag = catetory.categories?.get(pos)
                tabTextView.gravity = Gravity.CENTER
                // Tab 0 starts in the selected style, matching the pager's first page.
                if (pos == 0) {
                    tabTextView.typeface = Typeface.DEFAULT_BOLD
                    tabTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.instance!!,
                            com.evbero.common.R.color.common_black_1a
                        )
                    )
                    tabTextView.textSize = 17F
                    if (textWidth == -1) {
                        // For example, a 4-character title measuring 68px at 17sp bold gives
                        // textWidth 17, so a later tab with a 3-character title gets width 51. The
                        // width is measured only once, at the larger bold size.
                        textWidth = (tabTextView.paint.measureText(title) / title.length).toInt()
                    }
                }
                tab.customView = tabTextView
                (tab.customView as MyTabTextView).text = title
                // Other tabs get a fixed width worked out from title length, so their width stays
                // the same when selection switches them between 15sp and 17sp.
                if (pos != 0) {
                    val lp = tabTextView.layoutParams
                    lp.width = title.length * textWidth
                    tabTextView.layoutParams = lp
                }
            }.apply { attach() }
            mDatabind.tabCustomLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    val tabTextView = tab?.customView as MyTabTextView
                    tabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                    tabTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.instance!!,
                            com.evbero.common.R.color.common_black_1a
                        )
                    )
                    tabTextView.textSize = 17F
                    // Tracking fires only for tabs that carry a tag; the as? cast leaves the id
                    // and name null if the tag is not a HomeFlowCategory.
                    if (tabTextView.tag != null) {
                        val flowCategory = tabTextView.tag as? HomeFlowCategory
                        eventTrackClick(
                            "N_Community", "N_Community.1.0", mutableMapOf(
                                Pair("categoryId", flowCategory?.id),
                                Pair(
                                    "categoryName",
                                    flowCategory?.categoryName
                                )
                            )
                        )
                    }
                }

                // Reverts the tab to the unselected style: normal weight, gray, 15sp.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    val tabTextView = tab?.customView as MyTabTextView
                    tabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                    tabTextView.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.instance!!,
                            com.evbero.common.R.color.common_gray_80
                        )
                    )
                    tabTextView.textSize = 15F
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
        LiveEventBus.get("EVENT_HOME_REFRESH", Any::class.java).observe(this) {
            // The list refresh is handed to resumedRefresh rather than run directly when the event
            // arrives.
            resumedRefresh {
                mViewModel.listRefresh()
            }
        }
        mViewModel.userCurrencyCompensateLiveData.observe(this) {
            //显示补偿
            VersionSugarCompensatePopup.show(mActivity, it)
        }
        // Opens the route registered as main/update and passes the emitted value as the data
        // extra; if that route is missing or is not an activity route, nothing happens.
        mViewModel.upappLiveData.observe(this) {
            val mNavController = mContext
            val mJumpModel =
                getRouterAndParams("main/update")
            val mRouteMeta = Warehouse.routes[mJumpModel.first]
            if (mRouteMeta != null && mRouteMeta.type === RouteType.ACTIVITY) {
                val intent =
                    Intent(mNavController, mRouteMeta.destination)
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                if (mNavController !is Activity) {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }
                if (mJumpModel.second != null) {
                    // Route parameters are copied as extras before data is added, so a route
                    // parameter named data would be overwritten.
                    for (item in mJumpModel.second!!.entries) {
                        intent.putExtra(item.key, item.value)
                    }
                }
                intent.putExtra("data", it)
                mNavController.startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        eventTrackLoad("N_HomeMain", "x.N_HomeMain.0.0")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            // Only hiding is recorded as an exit here; loads are recorded in onResume.
            eventTrackExit("N_HomeMain", "x.N_HomeMain.3.1")
        }
    }

    /**
     * The returned lambda reloads the home list and is handed to the base list fragment for use
     * after login.
     */
    override fun loginSuccessRefresh(): () -> Unit {
        return {
            mViewModel.listRefresh()
        }
    }

    private fun generateTextFragments(tagList: List<HomeFlowCategory>?): List<Fragment> {
        val fragmentList = mutableListOf<Fragment>()
        // A null category list yields an empty page list.
        tagList?.forEach {
            fragmentList.add(HomeFlowFragment.newInstance(it.id))
        }
        return fragmentList
    }

    /**
     * List items are typed Any, and each item class is matched to its own binder. Every binder
     * receives the page session from getPageSession().
     */
    override fun getAdapter(): BaseBinderAdapter = BaseBinderAdapter().apply {
        addItemBinder(HomeBannerData::class.java, HomeBannerBinder(this@NewHomeFragment, getPageSession()))
        addItemBinder(HomeNavEntity::class.java, HomeNavBinder(getPageSession()))
        // The serial binder also receives the view model.
        addItemBinder(NovaSerivalListEntity::class.java, HomeNovaSerialBinder(getPageSession(), mViewModel))
        addItemBinder(HomeActorInteractive::class.java, HomeActorInteractiveBinder(getPageSession()))
    }

    override fun recyclerView(): RecyclerView = mDatabind.recyclerView

    override fun refreshLayout(): SmartRefreshLayout = mDatabind.refreshLayout

    override fun ImmersionBar.initImmersionBar() {
        // These settings apply only at init(). The white statusBarColor call comes later in the
        // chain than the transparent one.
        statusBarColor(android.R.color.transparent)
            .navigationBarColor(R.color.common_white)
            .statusBarDarkFont(true).fitsSystemWindows(true).statusBarColor(com.evbero.common.R.color.common_white)
            .navigationBarDarkIcon(true)
            .init()
    }
}
