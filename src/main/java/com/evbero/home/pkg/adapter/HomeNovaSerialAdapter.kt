/*
 * Shows chapter rows by handing each chapter to data binding. Its only added behaviour is
 * registering the item_sub view for child clicks, so a child-click listener set on this adapter
 * can react to taps on it.
 */
package com.evbero.home.pkg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ItemHomeNovaSerialItemBinding
import com.evbero.home.pkg.entity.Chapter

class HomeNovaSerialAdapter  : BaseQuickAdapter<Chapter, BaseDataBindingHolder<ItemHomeNovaSerialItemBinding>>(R.layout.item_home_nova_serial_item) {

    override fun convert(holder: BaseDataBindingHolder<ItemHomeNovaSerialItemBinding>, item: Chapter) {
        holder.dataBinding?.data = item
    }

    init {
        addChildClickViewIds(R.id.item_sub)
    }

}
