/*
 * Binds each NotificationContent item of the system notification list into the
 * item_system_notification layout through data binding. The layout expression decides what is
 * shown, because the adapter only hands over the item.
 */
package com.evbero.message.pkg.systemnotification

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.message.pkg.R
import com.evbero.message.pkg.databinding.ItemSystemNotificationBinding
import com.evbero.message.pkg.entity.NotificationContent

class SystemNotificationAdapter :
    BaseQuickAdapter<NotificationContent, BaseDataBindingHolder<ItemSystemNotificationBinding>>(
        R.layout.item_system_notification
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemSystemNotificationBinding>,
        item: NotificationContent
    ){
        // The safe call skips binding when the holder has no data binding attached.
        holder.dataBinding?.data = item
    }
}
