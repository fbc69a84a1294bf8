/*
 * Binds a plain string into the inflated layout's data variable, with no click handling and no
 * other state.
 */
package com.garrevan.mall.pkg.goods.detail.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.garrevan.mall.pkg.databinding.MallGoodsImageTitleBinderBinding

class GoodsDetailImageTitleBinder : QuickDataBindingItemBinder<String,MallGoodsImageTitleBinderBinding>() {

    override fun convert(
        holder: BinderDataBindingHolder<MallGoodsImageTitleBinderBinding>,
        data: String
    ) {
        holder.dataBinding?.data = data
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): MallGoodsImageTitleBinderBinding {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        return MallGoodsImageTitleBinderBinding.inflate(layoutInflater,parent,false)
    }
}
