/*
 * Binds each MemoryBoxFavoriteEvent into a data-bound row, passes along the adapter-wide isVip
 * flag and tints the row's heart drawables by event status. The tint is set in both branches
 * because a recycled row otherwise keeps whatever tint it last received.
 */
package com.evbero.common.adapter

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.base.BaseApplication
import com.evbero.common.R
import com.evbero.common.databinding.CommonItemMemoryBoxItemBinding
import com.evbero.common.entity.MemoryBoxFavoriteEvent

/**
 * isVip is fixed when the adapter is built, so every row receives the same value.
 */
class MemoryBoxItemAdapter(val isVip:Boolean) :
    BaseQuickAdapter<MemoryBoxFavoriteEvent, BaseDataBindingHolder<CommonItemMemoryBoxItemBinding>>(
        R.layout._common_item_memory_box_item
    ) {

    override fun convert(
        holder: BaseDataBindingHolder<CommonItemMemoryBoxItemBinding>,
        item: MemoryBoxFavoriteEvent
    ) {
        holder.dataBinding?.let {
            it.data = item
            it.isVip = isVip
            // Status 3 gets the secondary colour; any other value, including unknown ones, falls
            // back to white.
            if (item.userBuyEventStatus == 3) {
                it.itemHeart.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            BaseApplication.getInstance()!!,
                            R.color.common_secondary
                        )
                    )
                )
            } else {
                it.itemHeart.setCompoundDrawableTintList(
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            BaseApplication.getInstance()!!,
                            R.color.common_white
                        )
                    )
                )
            }
        }
    }
}
