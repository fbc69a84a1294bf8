/*
 * Lists the VIP plans as data-bound grid items and tracks which one is chosen through each item's
 * select flag. getCurrentSelectPos scans for the first selected item, and setSelect clears that
 * one and marks the new position, refreshing only those two rows.
 */
package com.evbero.mine.pkg.myvip.tobevip

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemVipOpenTypeBinding
import com.evbero.mine.pkg.entity.VipCommoditData

class VipOpenTypeAdapter :
    BaseQuickAdapter<VipCommoditData, BaseDataBindingHolder<ItemVipOpenTypeBinding>>(
        R.layout.item_vip_open_type
    ) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemVipOpenTypeBinding>,
        item: VipCommoditData
    ) {
        val spannable = holder.dataBinding?.itemVipOldPrice
        // Strikes through the old price label on every bind.
        spannable?.let { it.paintFlags = it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
        holder.dataBinding?.data = item
    }

    fun setSelect(position: Int) {
        val currentSelectPos = getCurrentSelectPos()
        // Tapping the plan that is already selected changes nothing.
        if (position == currentSelectPos)
            return
        if (currentSelectPos != -1) {
            data[currentSelectPos].select = false
            // With no prior selection (-1) only the new row is updated.
            notifyItemChanged(currentSelectPos)
        }
        data[position].select = true
        notifyItemChanged(position)

    }

    fun getCurrentSelectPos(): Int {
        data.forEachIndexed { index, monitorRecommendResponse ->
            if (monitorRecommendResponse.select)
                // Returns the first flagged item; if several items are flagged, the later ones are
                // ignored.
                return index
        }
        return -1
    }
}
