/*
 * Renders a banner carousel from HomeBannerData inside a multi-type list. convert creates the
 * carousel adapter only the first time a binding is seen, and on later binds it just swaps in the
 * new banner list. Each tap opens the banner's link and records a click event tagged with the page
 * session id. Auto-scrolling follows the row's visibility: attach starts it and detach stops it.
 * The lifecycle owner is also registered with the carousel.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.common.ext.eventTrack
import com.evbero.common.ext.startRouterOrWeb
import com.evbero.common.ext.view.loadImage
import com.evbero.home.pkg.databinding.HomeBannerBinderBinding
import com.evbero.home.pkg.entity.HomeBannerData
import com.evbero.home.pkg.entity.HomeOperationEntity
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class HomeBannerBinder(private val owner: LifecycleOwner, private val pageSessionId: String) : QuickDataBindingItemBinder<HomeBannerData, HomeBannerBinderBinding>() {
    override fun convert(holder: BinderDataBindingHolder<HomeBannerBinderBinding>, data: HomeBannerData) {
        holder.dataBinding.apply {
            // The null-adapter check makes setup run once per view holder, so a rebind of a
            // recycled row takes the else branch and does not add a second indicator or lifecycle
            // observer.
            if (homeBanner.adapter == null) {
                homeBanner.setAdapter(object : BannerImageAdapter<HomeOperationEntity.Operation>(data.banners) {
                    override fun onBindView(holder: BannerImageHolder?, data: HomeOperationEntity.Operation?, position: Int, size: Int) {
                        // Here data is the single Operation for this page, which shadows the outer
                        // HomeBannerData. A missing image resource passes null to loadImage.
                        holder?.imageView?.loadImage(data?.advertiseImageResource?.resourceUrl)
                    }
                })
                    .addBannerLifecycleObserver(owner)
                    .setIndicator(CircleIndicator(context))
            } else {
                homeBanner.setDatas(data.banners)
            }
            // The listener is set on every bind and replaces the previous one. t is the clicked
            // item, and anything that is not an Operation is ignored.
            homeBanner.setOnBannerListener { t, _ ->
                (t as? HomeOperationEntity.Operation)?.let {
                    context.startRouterOrWeb(it.linkKey)
                    // The tracked fields come from the clicked Operation, and pageSessionId ties
                    // the click to the page instance that created this binder.
                    eventTrack("N_HomeMain", "N_HomeMain.1.0", mutableMapOf(
                        "advId" to it.id,
                        "advTitle" to it.title,
                        "advType" to it.jumpType,
                    ), "click", pageSessionId)
                }
            }
        }
    }

    override fun onViewAttachedToWindow(holder: BinderDataBindingHolder<HomeBannerBinderBinding>) {
        super.onViewAttachedToWindow(holder)
        // Starting on attach and stopping on detach keeps the carousel from turning pages while
        // its row is scrolled off screen.
        holder.dataBinding.homeBanner.start()
    }

    override fun onViewDetachedFromWindow(holder: BinderDataBindingHolder<HomeBannerBinderBinding>) {
        super.onViewDetachedFromWindow(holder)
        holder.dataBinding.homeBanner.stop()
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeBannerBinderBinding = HomeBannerBinderBinding.inflate(layoutInflater, parent, false)
}
