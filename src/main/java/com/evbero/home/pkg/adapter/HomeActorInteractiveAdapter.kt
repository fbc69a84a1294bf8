/*
 * Binds each HomeAvatar to the actor interactive item layout by assigning it as the binding's data
 * variable, leaving display to the layout's own binding expressions. HomeActorInteractiveBinder
 * creates and fills one of these per row.
 */
package com.evbero.home.pkg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ItemHomeActorInteractiveItemBinding
import com.evbero.home.pkg.entity.HomeAvatar

class HomeActorInteractiveAdapter :
    BaseQuickAdapter<HomeAvatar, BaseDataBindingHolder<ItemHomeActorInteractiveItemBinding>>(
        R.layout.item_home_actor_interactive_item
    ) {
    override fun convert(holder: BaseDataBindingHolder<ItemHomeActorInteractiveItemBinding>, item: HomeAvatar) {
        holder.dataBinding?.apply {
            data = item
        }
    }
}
