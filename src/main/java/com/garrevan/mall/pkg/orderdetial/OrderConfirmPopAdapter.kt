/*
 * Binds each OrderCommodityInfo into the item_pop_order_confirm row. convert only sets the
 * binding's data variable and leaves rendering to the layout; a null binding is skipped.
 */
package com.garrevan.mall.pkg.orderdetial

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemPopOrderConfirmBinding
import com.garrevan.mall.pkg.entity.OrderCommodityInfo

class OrderConfirmPopAdapter : BaseQuickAdapter<OrderCommodityInfo, BaseDataBindingHolder<ItemPopOrderConfirmBinding>>(R.layout.item_pop_order_confirm) {
    override fun convert(holder: BaseDataBindingHolder<ItemPopOrderConfirmBinding>, item: OrderCommodityInfo) {
        holder.dataBinding?.data = item
    }
}
