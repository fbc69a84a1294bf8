/*
 * This screen shows one goods item as a list of mixed row types and runs the buy flow. initView
 * stores the routed goods id in the view model, and a buy tap asks the view model for SKU data.
 * When showSkuPopupLiveData fires, a SKU popup opens, and its callback starts order confirmation
 * and logs a click event. The error LiveData swaps the list for an error layout, and newListData
 * swaps it back.
 */
package com.garrevan.mall.pkg.goods.detail

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.garrevan.mall.pkg.databinding.ActivityGoodsDetailBinding
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailImageBinder
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailImageBinderData
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailImageTitleBinder
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailInfoBinder
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailTextBinder
import com.garrevan.mall.pkg.goods.detail.adapter.GoodsDetailTextData
import com.garrevan.mall.pkg.goods.detail.popup.sku.GoodsSkuPopup
import com.garrevan.mall.pkg.orderconfirm.startOrderConfirm
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.beltebex.router.Router
import com.beltebex.router.getRouterLong

/**
 * The route's "id" parameter is read in initView as the goods id.
 */
@Router(router = "mall/commodity")
class GoodsDetailActivity :
    BaseListActivity<ActivityGoodsDetailBinding, GoodsDetailViewModel, Any>() {

    companion object {
        // Shared guard against repeated taps on the buy button
        private val doubleTapCheck = DoubleTapCheck()
    }

    override fun ActivityGoodsDetailBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf(toolbar), ivBack)
        // The goods id is set here, before the buy listener can call getGoodsSku.
        mViewModel.goodsId = intent.getRouterLong("id")
        goodsTvBuy.setOnClickListener {
            // A false result means the tap came too soon after the last one, so it is dropped. The
            // guard lives in the companion object, so every instance of this screen shares it.
            if (!doubleTapCheck.isNotDoubleTap()) {
                return@setOnClickListener
            }
            mViewModel.getGoodsSku()
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.showSkuPopupLiveData.observe(this) {
            GoodsSkuPopup.show(mContext, mViewModel) {
                // The callback receives a pair: first is the chosen SKU, whose id is logged, and
                // second is a number converted to Int as the quantity. mGoodsEntity must be
                // non-null here, or the !! throws.
                startOrderConfirm(mContext,
                    mViewModel.mGoodsEntity!!, it.first, it.second.toInt()
                )
                eventTrackClick("N_Shop", "N_Shop.1.4", mutableMapOf(
                    "productId" to mViewModel.goodsId,
                    "skuId" to it.first.id,
                    "buyNumber" to it.second
                ))
            }
        }
        mViewModel.mGoodsErrorLiveData.observe(this) {
            mDatabind.goodsLlError.visible()
            mDatabind.goodsRvDetail.gone()
            mDatabind.goodsVBg.gone()
            // Only these two error codes copy the message into the error text and the title. Any
            // other code shows the error layout with its existing text.
            if (it?.errCode == 9130001 || it?.errCode == 9130002) {
                mDatabind.goodsTvErrorContent.text = it.errorMsg
                mDatabind.tvTitle.text = it.errorMsg
            }
        }
    }

    /**
     * This undoes the error state before handing the data to the base list.
     */
    override fun newListData(data: List<Any>) {
        mDatabind.goodsLlError.gone()
        mDatabind.goodsRvDetail.visible()
        mDatabind.goodsVBg.visible()
        super.newListData(data)
    }

    /**
     * Each row's binder is chosen by the item's class. For example, a String item becomes an image
     * title row and a GoodsEntity item becomes the info row.
     */
    override fun getAdapter(): BaseBinderAdapter = BaseBinderAdapter().apply {
        addItemBinder(GoodsEntity::class.java, GoodsDetailInfoBinder(this@GoodsDetailActivity))
        addItemBinder(String::class.java, GoodsDetailImageTitleBinder())
        addItemBinder(GoodsDetailImageBinderData::class.java, GoodsDetailImageBinder())
        addItemBinder(GoodsDetailTextData::class.java, GoodsDetailTextBinder())
    }

    override fun recyclerView(): RecyclerView = mDatabind.goodsRvDetail
}
