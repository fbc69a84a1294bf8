/*
 * Binds each NotificationContent item of the trading list into the item_trading_innovation layout
 * through data binding. The layout expression decides what is shown, because the adapter only
 * hands over the item.
 */
package com.evbero.message.pkg.tradinginformation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.message.pkg.R
import com.evbero.message.pkg.databinding.ItemTradingInnovationBinding
import com.evbero.message.pkg.entity.NotificationContent

class TradingInnovationAdapter :
    BaseQuickAdapter<NotificationContent, BaseDataBindingHolder<ItemTradingInnovationBinding>>(
        R.layout.item_trading_innovation
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemTradingInnovationBinding>,
        item: NotificationContent
    ){
        // The safe call skips binding when the holder has no data binding attached.
        holder.dataBinding?.data = item
    }
}
