/*
 * Binds one image row of the goods detail list through data binding and opens a full-screen image
 * viewer when the row is tapped. convert passes the row's image resource and last-row flag into
 * the layout. onClick passes the row's whole URL list and its own index to the XPopup viewer,
 * which loads images with Glide.
 */
package com.garrevan.mall.pkg.goods.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garrevan.mall.pkg.databinding.MallGoodsImageBinderBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader

class GoodsDetailImageBinder : QuickDataBindingItemBinder<GoodsDetailImageBinderData, MallGoodsImageBinderBinding>() {


    override fun onClick(
        holder: BinderDataBindingHolder<MallGoodsImageBinderBinding>,
        view: View,
        data: GoodsDetailImageBinderData,
        position: Int
    ) {
        super.onClick(holder, view, data, position)
       // The viewer opens at data.index within data.images, so that index must fall inside the
       // list; for example, index 2 of five URLs opens the third image.
       XPopup.Builder(context).asImageViewer(null,data.index,data.images,null, SmartGlideImageLoader()).show()
    }

    override fun convert(
        holder: BinderDataBindingHolder<MallGoodsImageBinderBinding>,
        item: GoodsDetailImageBinderData
    ) {
        holder.dataBinding?.data = item.data
        holder.dataBinding?.isLast = item.isLast
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallGoodsImageBinderBinding {
        return MallGoodsImageBinderBinding.inflate(layoutInflater,parent,false)
    }
}
