/*
 * Binds the entries shown inside each HomeEventAdapter row, with the event content area as the
 * only child-click target. HomeEventAdapter handles those clicks; each bind here sets the row data
 * and strikes through the limit price when it is visible.
 */
package com.evbero.live.pkg.accompany.adaptar

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.EventChildInfo
import com.evbero.live.pkg.databinding.ItemEvnetItemBinding

class HomeEventItemAdapter :
    BaseQuickAdapter<EventChildInfo, BaseDataBindingHolder<ItemEvnetItemBinding>>(R.layout.item_evnet_item) {
    init {
        addChildClickViewIds(R.id._sl_event_contant)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemEvnetItemBinding>,
        item: EventChildInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        val tvLimitPrice = dataBinding?.tvLimitPrice
        // The price is struck through only while shown. The strike-through flag is added to the
        // existing paint flags, which are kept.
        if (tvLimitPrice?.visibility == View.VISIBLE) {
            tvLimitPrice.paint.flags = tvLimitPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // invalidate redraws the text so the new flag shows on a row that is already drawn.
            tvLimitPrice.invalidate()
        }
    }
}
