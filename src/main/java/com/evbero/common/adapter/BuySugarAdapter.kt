/*
 * Binds each VirtualCommodity into a data-bound row and moves a selection flag between items.
 * setSelect finds the current selection by scanning for the first flagged item, clears it, flags
 * the new position and refreshes only those two rows, so the position must be a valid index.
 */
package com.evbero.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.common.R
import com.evbero.common.databinding.CommonItemBuySugarBinding
import com.evbero.common.entity.VirtualCommodity

class BuySugarAdapter :
    BaseQuickAdapter<VirtualCommodity, BaseDataBindingHolder<CommonItemBuySugarBinding>>(R.layout._common_item_buy_sugar) {

    override fun convert(
        holder: BaseDataBindingHolder<CommonItemBuySugarBinding>,
        item: VirtualCommodity
    ) {
        holder.dataBinding?.itemData = item
    }

    fun setSelect(position: Int) {
        val currentSelectPos = getCurrentSelectPos()
        // Choosing the row already selected returns early, so nothing is refreshed twice.
        if (position == currentSelectPos) return
        if (currentSelectPos != -1) {
            data[currentSelectPos].select = false
            notifyItemChanged(currentSelectPos)
        }
        data[position].select = true
        notifyItemChanged(position)
    }

    fun getCurrentSelectPos(): Int {
        for ((index, value) in data.withIndex()) {
            if (value.select) return index
        }
        return -1
    }

}
