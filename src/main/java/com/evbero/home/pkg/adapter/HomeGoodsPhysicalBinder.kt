/*
 * Supplies the item view for HomeGoodsPhysicalData rows in a quick binder adapter, which first
 * calls onCreateDataBinding to inflate the binding and then calls convert with each matching item.
 */
package com.evbero.home.pkg.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.evbero.home.pkg.databinding.HomeGoodsPhysicalBinderBinding

class HomeGoodsPhysicalBinder() : QuickDataBindingItemBinder<HomeGoodsPhysicalData, HomeGoodsPhysicalBinderBinding>() {

    override fun convert(
        holder: BinderDataBindingHolder<HomeGoodsPhysicalBinderBinding>,
        data: HomeGoodsPhysicalData
    ) {
    }


    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): HomeGoodsPhysicalBinderBinding {
        // attachToRoot is false because the RecyclerView adds the item view to its parent itself.
        return HomeGoodsPhysicalBinderBinding.inflate(
            layoutInflater, parent, false
        )
    }

}
