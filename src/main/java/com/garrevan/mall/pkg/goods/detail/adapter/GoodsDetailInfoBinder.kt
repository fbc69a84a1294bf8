/*
 * Renders the goods info row. It binds the entity to the layout, writes the formatted sale price
 * with the line price, and fills an image banner. The banner adapter is created only on the first
 * bind, tied to the owner's lifecycle and given a number indicator; later binds reuse that adapter
 * through setDatas. Each bind also replaces the banner click listener, which gathers the entity's
 * image URLs and opens the XPopup viewer at the tapped page.
 */
package com.garrevan.mall.pkg.goods.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garrevan.mall.pkg.databinding.MallGoodsInfoBinderBinding
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.evbero.base.BaseApplication
import com.evbero.common.banner.BannerNumIndicator
import com.evbero.common.entity.CommonImageResource
import com.evbero.common.ext.getMallSalePrice
import com.evbero.common.ext.view.loadImage
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder

class GoodsDetailInfoBinder(private val owner:LifecycleOwner) : QuickDataBindingItemBinder<GoodsEntity, MallGoodsInfoBinderBinding>() {
    override fun convert(
        holder: BinderDataBindingHolder<MallGoodsInfoBinderBinding>,
        data: GoodsEntity
    ) {
       val binding = holder.dataBinding
        binding?.data = data
        binding?.mallTvPrice?.text = getMallSalePrice(
            data.commoditySalePrice,
            14,
            25
            , originalPrice = data.commodityLinePrice
        )
        // The banner is set up once; later binds only swap its images
        if (binding?.mallGoodsBanner?.adapter ==null){
                // Inside onBindView, data is the CommonImageResource for one banner page and hides
                // the entity parameter of the same name.
                binding?.mallGoodsBanner?.setAdapter(object : BannerImageAdapter<CommonImageResource>(data.commodityImages){
                    override fun onBindView(
                        holder: BannerImageHolder?,
                        data: CommonImageResource?,
                        position: Int,
                        size: Int
                    ) {
                        holder?.imageView?.loadImage(data?.resourceUrl)
                    }
                })?.addBannerLifecycleObserver(owner)?.indicator = BannerNumIndicator(context).apply {
                    indicatorConfig.gravity = 2
                    // The margin is 10 dp converted to pixels; at a density of 3.0 it is 30 px.
                    indicatorConfig.margins = IndicatorConfig.Margins((10* BaseApplication.getInstance()!!.resources.displayMetrics.density).toInt())
                }
        }else{
            // Replaces the existing adapter's pages so that a reused row shows the current
            // entity's images.
            binding?.mallGoodsBanner?.setDatas(data.commodityImages)
        }
        // The listener is set again on every bind so that it captures this entity rather than the
        // one from the first bind.
        binding?.mallGoodsBanner?.setOnBannerListener { _, position ->
            val list = mutableListOf<Any?>()
            data.commodityImages?.forEach {
                list.add(it.resourceUrl)
            }
            // With no images there is nothing to show, so the viewer is not opened.
            if (list.isEmpty()) return@setOnBannerListener
            XPopup.Builder(context).asImageViewer(null, position, list, null, SmartGlideImageLoader()).show()
        }
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallGoodsInfoBinderBinding {
        return MallGoodsInfoBinderBinding.inflate(layoutInflater,parent,false)
    }
}
