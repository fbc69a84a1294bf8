/*
 * Binds each background card's name and thumbnail URL into the item layout, and paints its frame
 * in the primary colour when its position matches the hosting BackgroundActivity's selectPosition,
 * transparent otherwise.
 */
package com.evbero.pkg.background

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ItemBackgroundCardBinding
import com.evbero.pkg.entity.avatarImages

class BackgroundCardAdapter : BaseQuickAdapter<avatarImages, BaseDataBindingHolder<ItemBackgroundCardBinding>>
    (R.layout.item_background_card){
    override fun convert(holder: BaseDataBindingHolder<ItemBackgroundCardBinding>, item: avatarImages) {

        val binding: ItemBackgroundCardBinding? = holder.dataBinding
        binding?.run {
            name = item.name
            path = item.smallImageResource?.resourceUrl
        }
        // Casts context to BackgroundActivity, so the adapter works only when hosted there; the
        // item's index is found by searching data.
        if (data.indexOf(item) == (context as BackgroundActivity).selectPosition) {
            binding?.llIv?.setBackgroundColor(context.resources.getColor(R.color.common_primary))
        } else {
            binding?.llIv?.setBackgroundColor(context.resources.getColor(R.color.ps_color_transparent))
        }
    }
}
