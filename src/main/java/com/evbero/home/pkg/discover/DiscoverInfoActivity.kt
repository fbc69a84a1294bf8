/*
 * Shows one discover post. The id from the launching intent starts a view-model fetch, and the
 * detail that returns on detailLiveData is stored in the view model's observable field. That
 * detail then drives the video duration label, the image banner and the star icon. Tapping the
 * star asks the view model to toggle the like; the result arrives on likeLiveData, where the
 * count, flag and icon are updated locally and the detail is posted on the bus. Tapping the play
 * icon routes to the video player with the first resource's URL, and both taps pass through
 * double-tap guards.
 */
package com.evbero.home.pkg.discover

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.unitFormatFoS
import com.evbero.ext.utils.getScreenWidth
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ActivityDiscoverinfoBinding
import com.evbero.home.pkg.entity.DiscoverInfoEntry
import com.evbero.home.pkg.entity.Resource
import com.beltebex.router.Router
import com.beltebex.router.Warehouse
import com.beltebex.router.getRouterAndParams
import com.beltebex.router.model.RouteType
import com.youth.banner.listener.OnPageChangeListener
import unnamed.Bus

@Router(router = "home/discoverinfo")
class DiscoverInfoActivity : BaseVmActivity<ActivityDiscoverinfoBinding, DiscoverInfoViewMode>() {

    companion object {

        /**
         * Kept in the companion, so this guard is shared by every instance of this screen rather
         * than reset on each launch.
         */
        private val tvStarClickCheck = DoubleTapCheck()

        private val playIconClickCheck = DoubleTapCheck()
    }

    /**
     * Set from the intent extra in initView; a missing extra leaves any earlier value in place,
     * and if it stays null no fetch happens.
     */
    var discoverId: String? = null

    /**
     * The layout does not fit system windows, so titleBarMarginTop pushes the title below the
     * status bar.
     */
    override fun ImmersionBar.initImmersionBar() {
        this
            .barColor(R.color.ps_color_white)
            .fitsSystemWindows(false)
            .statusBarDarkFont(true)
            .titleBarMarginTop(mDatabind.discoverTvTitle)
            .navigationBarColor(android.R.color.white)
            .init()
    }

    override fun ActivityDiscoverinfoBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(discoverIvBack, discoverTvTitle), discoverIvBack)
        // Hands the view model to the layout binding so the layout's expressions can read it.
        mDatabind.viewmode = mViewModel
        var id = intent.getStringExtra("discoverId")
        id?.let {
            discoverId = id
        }
        discoverId?.let {
            mViewModel.getDiscoverInfo(it)
        }
        mDatabind.discoverTvStar.setOnClickListener {
            if (!tvStarClickCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            val detail = mViewModel.discoverdetail.get()
            detail?.let {
                // The event id reflects the state before the toggle: 1.3 is sent when the post is
                // already liked, 1.2 when it is not.
                if (detail.hasLike) {
                    eventTrackClick("N_Community", "N_Community.1.3", mutableMapOf(Pair("id", detail?.id)))
                } else {
                    eventTrackClick("N_Community", "N_Community.1.2", mutableMapOf(Pair("id", detail?.id)))
                }
                // Passes the current flag, not the desired one; the count and icon change only
                // when likeLiveData reports success.
                mViewModel.likeclick(detail.hasLike, detail.id)
            }

        }
        mDatabind.discoverIvPlayicon.setOnClickListener {
            if (!playIconClickCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            val detail = mViewModel.discoverdetail.get()
            detail?.let {
                // Only the first resource is played; with no resources or no URL the tap does
                // nothing.
                val url = detail.resources?.getOrNull(0)?.resourceUrl
                url?.let {
                    getRouterAndParams("home/discovervideoplay").let {
                        val meta = Warehouse.routes[it.first]
                        // The player opens only when the route is registered as an activity;
                        // otherwise the tap is dropped without feedback.
                        if (meta != null && meta.type == RouteType.ACTIVITY) {
                            val intent = Intent(this@DiscoverInfoActivity, meta.destination)
                            if (this@DiscoverInfoActivity !is Activity) {
                                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            }
                            val params = it.second
                            if (params != null) {
                                for ((key, value) in params) {
                                    intent.putExtra(key, value)
                                }
                            }

                            // Written after the route parameters, so it replaces any parameter
                            // that is also named path.
                            intent.putExtra("path", url)
                            startActivity(intent)
                        }
                    }

                }
            }
        }

    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.detailLiveData.observe(this, Observer {
            it?.let {
                // Stored first, so the star and play handlers can read the detail.
                mViewModel.discoverdetail.set(it)
                eventTrackClick("N_Community", "N_Community.1.1", mutableMapOf(Pair("id", it.id)))
                // Content type 1 carries a video: a positive duration is shown formatted, zero or
                // less hides the label, and a missing duration leaves the label as laid out.
                if (it?.contentType == 1) {
                    val resourceDuration = it?.resources?.getOrNull(0)?.resourceDuration?.toInt()
                    resourceDuration?.let {
                        if (it > 0)
                            mDatabind.discoverVideoDuration.text = it.unitFormatFoS()
                        else
                            mDatabind.discoverVideoDuration.visibility = View.GONE
                    }
                }
                // Content type 2 carries images, which are shown in the banner.
                if (it?.contentType == 2) {
                    initImage(it?.resources)
                }
                val drawable: Drawable
                if (it.hasLike) {
                    drawable = resources.getDrawable(R.mipmap.star_click)
                } else {
                    drawable = resources.getDrawable(R.mipmap.star_unclick)
                }

                // setCompoundDrawables draws nothing unless bounds are set; the width gets 5 extra
                // pixels.
                drawable.setBounds(0, 0, drawable.minimumWidth + 5, drawable.minimumHeight)
                mDatabind.discoverTvStar.setCompoundDrawables(drawable, null, null, null)
            }

        })
        // On a successful toggle the count and flag are flipped locally instead of refetching,
        // e.g. a liked post with 10 likes becomes unliked with 9.
        mViewModel.likeLiveData.observe(this) {
            if (it == true) {
                val detail = mViewModel.discoverdetail.get()
                detail?.let {
                    if (detail.hasLike)
                        detail.likeNumberOb.set(detail.likeNumberOb.get()!! - 1)
                    else
                        detail.likeNumberOb.set(detail.likeNumberOb.get()!! + 1)
                    detail.hasLike = !detail.hasLike
                    mViewModel.discoverdetail.set(it)
                    val drawable: Drawable
                    if (detail.hasLike) {
                        drawable = resources.getDrawable(R.mipmap.star_click)
                    } else {
                        drawable = resources.getDrawable(R.mipmap.star_unclick)
                    }
                    drawable.setBounds(0, 0, drawable.minimumWidth + 5, drawable.minimumHeight)
                    mDatabind.discoverTvStar.setCompoundDrawables(drawable, null, null, null)
                }
            }
            // Posted after every result, failures included, carrying the current detail for
            // listeners of home_flow_like_refresh.
            Bus.post(mViewModel.discoverdetail.get(), "home_flow_like_refresh")
        }
    }

    /**
     * Sizes and fills the image banner from the first resource's aspect ratio. The height cap is
     * 500 dp in pixels, e.g. 1500 at density 3. A 1080x1920 image on a 1080-pixel-wide screen
     * gives a ratio of 0.5625 and a height of 1920, which is capped to 1500. Without both
     * dimensions the ratio stays 1 and the height stays at the cap.
     */
    private fun initImage(resources: List<Resource>?) {
        if (resources?.isNotEmpty() == true) {
            val resource = resources.first()
            val width = resource?.width
            val height = resource?.height
            var maxHeight = BaseApplication.instance!!.resources.displayMetrics.density * 500
            //等比例缩放获取适合图片
            var finalMaxHeight = maxHeight.toInt()
            var ratio = 1.0f
            if (width != null && height != null) {
                ratio = (1f / (height * 1f)) * width
                finalMaxHeight = (getScreenWidth(this) / ratio).toInt()
            }

            if (finalMaxHeight > maxHeight.toInt()) finalMaxHeight = maxHeight.toInt()
            //设置轮播高度
            val params = mDatabind.discoverBanner.layoutParams
            params.height = finalMaxHeight
            mDatabind.discoverBanner.layoutParams = params


            // The indicator starts at the first page; onPageSelected gives 0-based positions,
            // hence the +1 there.
            mDatabind.discoverBannerIndector.text = "1/${resources.size}"
            // The adapter gets the same ratio and height, so each bitmap is scaled to screen width
            // and cropped to this banner height.
            mDatabind.discoverBanner.setAdapter(ResourceBannerAdapter(resources, this, ratio, finalMaxHeight)).apply {
                addBannerLifecycleObserver(this@DiscoverInfoActivity)
            }
            // Automatic paging is turned off.
            mDatabind.discoverBanner.isAutoLoop(false)

            mDatabind.discoverBanner.addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

                }

                override fun onPageSelected(position: Int) {
                    mDatabind.discoverBannerIndector.text = "${position+1}/${resources?.size}"
                }

                override fun onPageScrollStateChanged(state: Int) {

                }

            })
        }
    }


}
