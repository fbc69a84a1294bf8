/*
 * Binds each cancel reason to its row through data binding, skipping rows whose binding is null.
 */
package com.garrevan.mall.pkg.orderdetial

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemOrderCancelReasonBinding
import com.garrevan.mall.pkg.entity.ReasonContent

class OrderCancelAdapter : BaseQuickAdapter<ReasonContent, BaseDataBindingHolder<ItemOrderCancelReasonBinding>>(R.layout.item_order_cancel_reason) {
    /**
     * Index of the chosen reason, with -1 meaning none; OrderCancelPop reads and updates it as
     * rows are tapped.
     */
    var currentSelectPos = -1

    override fun convert(holder: BaseDataBindingHolder<ItemOrderCancelReasonBinding>, item: ReasonContent) {
        holder.dataBinding?.data = item
    }
}
