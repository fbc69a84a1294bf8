/*
 * Adapter for the search history list. Each string is bound to the str variable of one
 * item_ordersearch row, and the adapter starts with no data.
 */
package com.garrevan.mall.pkg.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemOrdersearchBinding

class Ordersearchadapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemOrdersearchBinding>>(
    R.layout.item_ordersearch,null) {
    override fun convert(holder: BaseDataBindingHolder<ItemOrdersearchBinding>, item: String) {
        holder.dataBinding?.str = item
    }
}
