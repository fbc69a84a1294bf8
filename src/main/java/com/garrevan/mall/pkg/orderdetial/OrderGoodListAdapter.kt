/*
 * Lists one order's commodities inside the goods row, binding each OrderCommodityInfo to its
 * layout. The image and name are child click views, so the outer adapter's listener can open the
 * goods detail.
 */
package com.garrevan.mall.pkg.orderdetial

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemOrderItemGoodInfoBinding
import com.garrevan.mall.pkg.entity.OrderCommodityInfo

class OrderGoodListAdapter :
	BaseQuickAdapter<OrderCommodityInfo, BaseDataBindingHolder<ItemOrderItemGoodInfoBinding>>(R.layout.item_order_item_good_info) {
	
	init {
		addChildClickViewIds(R.id.item_order_good_iv,R.id.item_order_good_name)
	}
	
	override fun convert(
		holder: BaseDataBindingHolder<ItemOrderItemGoodInfoBinding>,
		item: OrderCommodityInfo
	) {
		holder.dataBinding?.setData(item)
	}
}
