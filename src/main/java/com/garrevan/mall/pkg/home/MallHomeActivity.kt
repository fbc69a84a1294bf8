/*
 * Builds the mall home screen from a banner carousel and a tab strip that has one flow fragment
 * per category. initView starts the view model's load, and pull-to-refresh repeats it.
 * createObserver reacts to the banner and category LiveData. The first banner delivery creates the
 * adapter, and later deliveries only replace its items. Each category delivery rebuilds the pager
 * adapter and attaches a fresh TabLayoutMediator, detaching the previous one first.
 */
package com.garrevan.mall.pkg.home

import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.garrevan.mall.pkg.databinding.ActivityMallHomeBinding
import com.garrevan.mall.pkg.entity.MallHomeBannerEntity
import com.garrevan.mall.pkg.home.flow.MallHomeFlowFragment
import com.garrevan.mall.pkg.home.poster.startMallPoster
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.R
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.loadImage
import com.evbero.common.ext.view.visible
import com.evbero.common.fragmentadapter.FragmentLazyStateAdapter
import com.evbero.common.widget.MyTabTextView
import com.beltebex.router.Router
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

@Router(router = "mall/home")
class MallHomeActivity : BaseVmActivity<ActivityMallHomeBinding, MallHomeViewModel>() {

    /**
     * Kept so that the next category delivery can detach the old mediator before a new one binds
     * the same TabLayout and ViewPager2.
     */
    private var mTabLayoutMediator: TabLayoutMediator? = null

    override fun ActivityMallHomeBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(toolbar), mallIvClose)
        mViewModel.initData()
        mDatabind.refreshLayout.setOnRefreshListener {
            mViewModel.initData()
            // Ends the indicator after 300 ms even if the reload is still running. The category
            // observer also ends it when data arrives.
            mDatabind.refreshLayout.finishRefresh(300)
        }
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.bannersLiveData.observe(this){
            // A null or empty list hides the carousel instead of showing an empty banner.
            if (!it.isNullOrEmpty()){
                setBanner(it)
                mDatabind.mallHomeBanner.visible()

            }else {
                mDatabind.mallHomeBanner.gone()
            }
        }

        mViewModel.categoryLiveData.observe(this){category->
            mDatabind.viewPager2.apply {
                val context = context as FragmentActivity
                val fragments = arrayListOf<Fragment>()
                category?.forEach {
                    // Every category needs a non-null categoryId, or the !! throws. A null
                    // category list gives no pages.
                    fragments.add(MallHomeFlowFragment.newInstance(it.categoryId!!))
                }
                adapter = FragmentLazyStateAdapter(context, fragments)

                //第一个Tab文字的单字宽度，用于计算其余Tab的宽度
                var mTabTextMaxWidth = -1
                // Detaching removes the old mediator's listeners from the tab layout and pager
                // before the replacement attaches.
                mTabLayoutMediator?.detach()
                mTabLayoutMediator = TabLayoutMediator(mDatabind.tabCustomLayout, mDatabind.viewPager2) { tab, position ->
                    val tabText = category?.get(position)?.categoryName ?: ""
                    val customizedText = MyTabTextView(mContext)
                    //设置居中
                    customizedText.gravity = Gravity.CENTER
                    if (position == 0) {
                        //设置第一个Item默认显示大字体
                        customizedText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                        customizedText.setTextColor(
                            ContextCompat.getColor(
                                BaseApplication.getInstance()!!,
                                R.color.common_black_1a
                            )
                        )
                        customizedText.textSize = 17f
                        //这里通过计算得到单个文字所占空间
                        if (mTabTextMaxWidth == -1) {
                            // Gives the width of one character of the first tab's name at 17sp
                            // bold. For example, a 4-character name measuring 100 px gives 25. An
                            // empty name gives 0f/0, which converts to 0.
                            mTabTextMaxWidth =
                                (customizedText.paint.measureText(tabText) / tabText.length).toInt()
                        }
                    }
                    tab.customView = customizedText
                    (tab.customView as MyTabTextView).text = tabText
                    //设置Item的宽度，不然不能控制Tab的宽度
                    if (position != 0) {
                        val layoutParams = customizedText.layoutParams
                        layoutParams.width = mTabTextMaxWidth * tabText.length
                        customizedText.layoutParams = layoutParams
                    }
                }
                // Attaching builds one tab per page of the new adapter, running the callback above
                // for each one.
                mTabLayoutMediator?.attach()
                mDatabind.refreshLayout.finishRefresh()
            }

        }
    }

    /**
     * 设置banner
     */
    private fun setBanner(datas: List<MallHomeBannerEntity.Banner>) {
        // The adapter, lifecycle observer and indicator are set up once. Later deliveries only
        // swap the data.
        if ((mDatabind.mallHomeBanner.adapter == null)) {
            mDatabind.mallHomeBanner
                .setAdapter(object : BannerImageAdapter<MallHomeBannerEntity.Banner>(datas) {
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
            mDatabind.mallHomeBanner.setDatas(datas)
        }

        // Reassigned on every call. A banner with a linkKey opens it as a route or web page;
        // otherwise its detail image URL goes to the poster screen.
        mDatabind.mallHomeBanner.setOnBannerListener { data, _ ->
            val item = data as? MallHomeBannerEntity.Banner ?: return@setOnBannerListener
            if (!item.linkKey.isNullOrEmpty()){
                item.linkKey.let {
                    mContext.startRouterOrWeb(it)
                }
            }else {
                startMallPoster(mContext, item.detailImageResource?.resourceUrl)
            }
        }
    }
}
