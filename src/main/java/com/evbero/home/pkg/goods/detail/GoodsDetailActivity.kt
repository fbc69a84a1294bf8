/*
 * Shows the details of one goods item as a list screen. The avatar doll id comes from the launch
 * intent and is copied into the view model. The adapter picks a row layout by item class: the info
 * binder handles the detail entity and the image binder handles its resources. The share button
 * builds a popup from the loaded detail on its first successful tap and reuses that popup
 * afterwards.
 */
package com.evbero.home.pkg.goods.detail

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.vmlist.BaseListActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.databinding.ActivityGoodsDetailOldBinding
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity
import com.evbero.home.pkg.goods.detail.adapter.GoodsDetailImageBinder
import com.evbero.home.pkg.goods.detail.adapter.GoodsDetailInfoBinder
import com.evbero.home.pkg.goods.detail.popup.GoodsDetailSharePopup
import com.beltebex.router.Router
import com.beltebex.router.getRouterLong
import com.lxj.xpopup.XPopup

/**
 *    desc   : 商品详情
 */
@Router(router = "home/goods/detail")
class GoodsDetailActivity :
    BaseListActivity<ActivityGoodsDetailOldBinding, GoodsDetailViewModel, Any>() {

    companion object {
        /**
         * Lives in the companion, so one checker is shared by every instance of this screen, which
         * rejects rapid repeated share taps.
         */
        private val doubleTapStaticInitView = DoubleTapCheck()
    }

    /**
     * 分享面板弹窗
     */
    private var goodsDetailSharePopup: GoodsDetailSharePopup? = null

    override fun initList() {
        super.initList()
    }

    override fun ActivityGoodsDetailOldBinding.initView(savedInstanceState: Bundle?) {
        val arrayOf = arrayOf<View>(ivBack, goodsIvDetailShare)
        setToolBar(arrayOf, ivBack)

        vm = mViewModel

        // Falls back to -1 when the extra is absent. The key must match the one written by
        // startActGoodsDetail.
        val dollId = intent.getRouterLong("goods_detail_avatar_doll_id", -1)
        mViewModel.avatarDollId = dollId

        goodsIvDetailShare.setOnClickListener {
            if (!doubleTapStaticInitView.isNotDoubleTap) return@setOnClickListener


            // If the detail has not loaded yet, the tap does nothing and the popup stays null, so
            // a later tap tries again.
            if (goodsDetailSharePopup == null) {
                val goodsDetailEntity = mViewModel.goodsDetail.get()

                if (goodsDetailEntity != null) {
                    goodsDetailSharePopup = GoodsDetailSharePopup(mContext, goodsDetailEntity)
                    XPopup.Builder(mContext)
                        .navigationBarColor(0xff000000.toInt())
                        .asCustom(goodsDetailSharePopup)//还可以asCustom...asLoading等
                        .show()
                }
            } else {
                goodsDetailSharePopup?.show()
            }
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        statusBarDarkFont(true).init()
    }

    override fun getAdapter(): BaseBinderAdapter {

        val adapter = BaseBinderAdapter()
        // Items are routed by exact class, so a list item of any other type has no binder.
        adapter.addItemBinder(GoodsDetailEntity::class.java, GoodsDetailInfoBinder())
        adapter.addItemBinder(
            GoodsDetailEntity.CommodityResource::class.java,
            GoodsDetailImageBinder()
        )

        return adapter
    }

    override fun recyclerView(): RecyclerView {
        return mDatabind.goodsRvDetail
    }


}
