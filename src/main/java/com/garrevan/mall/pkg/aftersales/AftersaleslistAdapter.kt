/*
 * Binds after-sales records into list rows. Each row shows the first commodity's image and data,
 * the quantity, and status-dependent texts for the amount label and its two action buttons. Taps
 * on those buttons are reported as child clicks, so the hosting screen decides what each one does.
 */
package com.garrevan.mall.pkg.aftersales

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.garrevan.mall.pkg.R
import com.garrevan.mall.pkg.databinding.ItemAftersalesListBinding
import com.garrevan.mall.pkg.entity.AfterSalesEntity

class AftersaleslistAdapter :
    BaseQuickAdapter<AfterSalesEntity, BaseDataBindingHolder<ItemAftersalesListBinding>>
        (R.layout.item_aftersales_list) {

    init {
        // Registering these ids makes the adapter forward taps on the two buttons to its
        // child-click listener.
        addChildClickViewIds(R.id.item_order_see_logistics, R.id.item_order_pay_imme)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemAftersalesListBinding>,
        item: AfterSalesEntity
    ) {
        // A null list counts as empty. Clearing both bindings on empty stops a recycled row from
        // showing another record's product.
        val size = item.commodityInfoList?.size ?: 0
        if (size > 0) {
            holder.dataBinding?.image = item.commodityInfoList?.get(0)?.specImageResourceInfo?.resourceUrl
            holder.dataBinding?.data = item.commodityInfoList?.get(0)
        }else{
            holder.dataBinding?.image = null
            holder.dataBinding?.data =null
        }
        // The quantity follows the letter x, so 2 is shown as x2.
        holder.dataBinding?.itemOrderCount?.text = "x${item.maintainCommodityNumber}"

        // Statuses 11 and 99 show requireRefundPrice, and 98 shows refundPrice. Status 11 offers
        // cancelling the refund, while 12, 98 and 99 offer deleting the record.
        when(item.maintainScheduleStatus){
            12->{
                holder.dataBinding?.itemOrderSeeLogistics?.text="删除记录"
                holder.dataBinding?.itemOrderPayImme?.text="查看详情"
                holder.dataBinding?.itemOrderPayPrice?.text="已取消"
            }
            11->{
                holder.dataBinding?.itemOrderPayPrice?.text="审核中 ¥${item.requireRefundPrice}"
                holder.dataBinding?.itemOrderSeeLogistics?.text="取消退款"
                holder.dataBinding?.itemOrderPayImme?.text="查看详情"
            }
            98->{
                holder.dataBinding?.itemOrderPayPrice?.text="退款成功 ¥${item.refundPrice}"
                holder.dataBinding?.itemOrderSeeLogistics?.text="删除记录"
                holder.dataBinding?.itemOrderPayImme?.text="查看详情"
            }
            99->{
                holder.dataBinding?.itemOrderPayPrice?.text="拒绝退款 ¥${item.requireRefundPrice}"
                holder.dataBinding?.itemOrderSeeLogistics?.text="删除记录"
                holder.dataBinding?.itemOrderPayImme?.text="查看详情"
            }
        }

    }
}
