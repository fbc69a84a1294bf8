/*
 * Binds accompany event options into item_eventselect_item rows through data binding, and reports
 * taps on the event content area and the play icon to the owner's item-child-click listener. Each
 * bind sets the row data, then strikes through the limit-price text when it is visible.
 */
package com.evbero.live.pkg.accompany.adaptar

import android.graphics.Paint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.AccompantEventListInfo
import com.evbero.live.pkg.databinding.ItemEventselectItemBinding

class EventSelectAdapter : BaseQuickAdapter<AccompantEventListInfo, BaseDataBindingHolder<ItemEventselectItemBinding>>(R.layout.item_eventselect_item) {
    init {
        // Only these two ids raise item-child-click events; taps elsewhere in the row do not.
        addChildClickViewIds(R.id._sl_event_contant, R.id.iv_play)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemEventselectItemBinding>,
        item: AccompantEventListInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
        val tvLimitPrice = dataBinding?.tvLimitPrice
        // The price is struck through only while shown. Strike-through is added to the existing
        // paint flags, and invalidate redraws with it.
        if (tvLimitPrice?.visibility == View.VISIBLE) {
            tvLimitPrice.paint.flags = tvLimitPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            tvLimitPrice.invalidate()
        }
    }
}
