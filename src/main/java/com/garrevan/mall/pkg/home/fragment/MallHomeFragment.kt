/*
 * Runs the mall home screen: a banner carousel above a tab strip that pages through one feed
 * fragment per category. initView asks the view model for categories, and lazyLoadData asks for
 * banners and wires pull-to-refresh; results come back only through the LiveData observers in
 * createObserver. Each category emission rebuilds the pager adapter, swaps out the previous
 * TabLayoutMediator and tab listener, and re-measures tab widths. The lifecycle callbacks send
 * tracking events and post to a bus channel.
 */
package com.garrevan.mall.pkg.home.fragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.garrevan.mall.pkg.databinding.FragmentMallHomeBinding
import com.garrevan.mall.pkg.entity.MallCategoryListEntity
import com.garrevan.mall.pkg.entity.MallHomeBannerEntity
import com.garrevan.mall.pkg.home.flow.MallHomeFlowFragment
import com.garrevan.mall.pkg.home.poster.startMallPoster
import com.evbero.base.BaseApplication
import com.evbero.base.fragment.BaseVmFragment
import com.evbero.common.R
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.loadImage
import com.evbero.common.ext.view.visible
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.common.widget.MyTabTextView
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import unnamed.Bus

/**
 * 精选首页
 */
class MallHomeFragment : BaseVmFragment<FragmentMallHomeBinding, MallHomeFragmentViewModel>() {

    /**
     * Kept so the next category emission can detach it before a new mediator binds the same
     * TabLayout and ViewPager2.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Kept so it can be removed before a replacement is added; otherwise each emission would stack
     * another listener and send duplicate selection events.
     */
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun FragmentMallHomeBinding.initView(savedInstanceState: Bundle?) {
        // Posted to the view's queue, so the reset to page 0 runs after initView returns rather
        // than at once.
        mDatabind.viewPager2.post {
            mDatabind.viewPager2.setCurrentItem(0)
        }
        // Only starts the request; tabs and pages appear when categoryLiveData emits.
        mViewModel.getCateGory()
    }

    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.getBanner()
        //设置刷新事件
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.initData()
            // Closes the spinner after 300 ms without waiting for the reload; the category
            // observer also closes it when new data arrives.
            mDatabind.refreshLayout.finishRefresh(300)
        }
    }


    override fun onResume() {
        super.onResume()
        // Posts an empty string on this bus channel every time the fragment resumes.
        Bus.observe<String>("NOTICES_PUSH_MALL").post("")
    }

    /**
     * 观察者
     */
    override fun createObserver() {
        super.createObserver()
        mViewModel.bannersLiveData.observe(this) {
            // A null or empty list hides the banner view instead of showing an empty carousel.
            if (!it.isNullOrEmpty()) {
                setBanner(it)
                mDatabind.mallHomeBanner.apply {
                    visible()
                }
            } else {
                mDatabind.mallHomeBanner.apply {
                    gone()
                }
            }

        }

        //获取分类等信息
        mViewModel.categoryLiveData.observe(this) { data ->
            mDatabind.viewPager2.let { viewPager2 ->
                val fragmentActivity = viewPager2.context as FragmentActivity
                // Pages follow the list order, so page index equals index in data; a null list
                // gives zero pages, and a null categoryId throws.
                val fragmentLists = ArrayList<Fragment>()
                data?.forEach {
                    fragmentLists += MallHomeFlowFragment.newInstance(it.categoryId!!)
                }
                // A fresh adapter replaces all pages on every emission.
                viewPager2.adapter = FragmentLazyStateAdapter(fragmentActivity, fragmentLists)
            }
            // Average pixel width of one character of the first tab's bold 17sp name; -1 means not
            // yet measured. Example: a 2-character first name measuring 68 px gives 34, so a
            // 4-character tab becomes 136 px wide.
            var textWidth = -1
            // The old mediator stops syncing the old tabs before the new one rebuilds them.
            tabLayoutMediator?.detach()
            tabLayoutMediator =
                TabLayoutMediator(mDatabind.tabCustomLayout, mDatabind.viewPager2) { tab, position ->
                    val categoryName = data?.get(position)?.categoryName ?: ""
                    //创建tab的view
                    val c = MyTabTextView(mContext)
                    // The category object stored here is read back in onTabSelected for tracking;
                    // it is null when data is null.
                    c.tag = data?.get(position)
                    c.gravity = Gravity.CENTER

                    //计算每个tab的宽度
                    if (position == 0) {
                        // The first tab starts in the selected style, matching onTabSelected.
                        c.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        c.setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.instance!!,
                                R.color.common_black_1a
                            )
                        )
                        c.textSize = 17f
                        if (textWidth == -1) {
                            // An empty first name gives 0f/0 = NaN, which toInt() turns into 0,
                            // making every later tab 0 px wide.
                            textWidth =
                                (c.paint.measureText(categoryName) / categoryName.length).toInt()
                        }
                    }
                    tab.customView = c
                    //设置每个tab的值，以及宽度
                    (tab.customView as MyTabTextView).text = categoryName
                    // The first tab keeps its measured width; the others are sized from textWidth.
                    if (position != 0) {
                        val layoutParams =
                            c.layoutParams as ViewGroup.LayoutParams
                        layoutParams.width = categoryName.length * textWidth
                        c.layoutParams = layoutParams
                    }

                }
            // Tabs are built in position order, so position 0 sets textWidth before any other tab
            // reads it.
            tabLayoutMediator?.attach()
            //结束加载刷新
            mDatabind.refreshLayout.finishRefresh()

            tabSelectedListener?.let { mDatabind.tabCustomLayout.removeOnTabSelectedListener(it) }
            mDatabind.tabCustomLayout. //添加监听器
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    //未选中
                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val titleTabTextView = tab?.customView as MyTabTextView
                        titleTabTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                        titleTabTextView.setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.instance!!,
                                R.color.common_gray_80
                            )
                        )
                        // Unselected tabs drop back to 15sp, normal weight and gray.
                        titleTabTextView.textSize = 15f
                    }

                    //选中
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val titleTabTextView = tab?.customView as MyTabTextView
                        titleTabTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        titleTabTextView.setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.instance!!,
                                R.color.common_black_1a
                            )
                        )
                        titleTabTextView.textSize = 17f
                        // Only tabs carrying a tag send the page-switch event; if the tag is not a
                        // Category, the as? casts give null values in the map.
                        if (titleTabTextView.tag != null) {
                            //页面切换事件
                            this@MallHomeFragment.eventTrackClick(
                                "N_Shop",
                                "N_Shop.1.1",
                                mutableMapOf(
                                    "categoryId" to (titleTabTextView.tag as? MallCategoryListEntity.Category)?.categoryId,
                                    "categoryName" to (titleTabTextView.tag as? MallCategoryListEntity.Category)?.categoryName,
                                )
                            )

                        }

                    }

                    //重复选中
                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }


                }.also { tabSelectedListener = it }
            )

        }


    }

    /**
     * 设置主页头部 横幅
     */
    private fun setBanner(banners: List<MallHomeBannerEntity.Banner>) {
        // The adapter is created once, with the first list; later calls only swap the data.
        if (mDatabind.mallHomeBanner.adapter == null) {
            mDatabind.mallHomeBanner.setAdapter(object :
                BannerImageAdapter<MallHomeBannerEntity.Banner>(banners) {
                override fun onBindView(
                    holder: BannerImageHolder?,
                    data: MallHomeBannerEntity.Banner?,
                    position: Int,
                    size: Int
                ) {
                    holder?.imageView?.loadImage(data?.advertiseImageResource?.resourceUrl)
                }
            })
                .addBannerLifecycleObserver(this)
                .setIndicator(CircleIndicator(mContext))
        } else {
            mDatabind.mallHomeBanner.setDatas(banners)
        }
        // Set on every call, replacing the previous listener. A non-empty linkKey opens a route or
        // web page; otherwise the poster opens with the detail image URL, which may be null.
        mDatabind.mallHomeBanner.setOnBannerListener { data, _ ->
            if (data is MallHomeBannerEntity.Banner) {
                if (!data.linkKey.isNullOrEmpty()) {
                    mContext.startRouterOrWeb(data.linkKey)
                } else {
                    startMallPoster(mContext, data.detailImageResource?.resourceUrl)
                }
            }

        }

    }

    override fun ImmersionBar.initImmersionBar() {
        apply {
            // titleBarMarginTop offsets refreshLayout below the status bar.
            statusBarColor(android.R.color.transparent)
                .fitsSystemWindows(true)
                .titleBarMarginTop(mDatabind.refreshLayout)
                .navigationBarColor(R.color.common_white)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.common_transparent)
                .navigationBarDarkIcon(true)
        }.init()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            // Sent each time the fragment is shown again after being hidden.
            eventTrackClick("N_Shop", "N_Shop.1.0")
        }

    }

    override fun onPause() {
        super.onPause()
        // Sent on every pause, not only when leaving the screen for good.
        eventTrackExit("N_Shop", "N_Shop.3.0")
    }

}
