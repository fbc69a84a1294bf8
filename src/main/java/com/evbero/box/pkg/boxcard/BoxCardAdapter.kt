/*
 * List adapter that inflates item_box_card for each FetterCard and binds the item to the layout's
 * itemData variable, so all display logic lives in the layout's binding expressions.
 */
package com.evbero.box.pkg.boxcard

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.box.pkg.R
import com.evbero.box.pkg.databinding.ItemBoxCardBinding
import com.evbero.box.pkg.entity.FetterCard

class BoxCardAdapter : BaseQuickAdapter<FetterCard, BaseDataBindingHolder<ItemBoxCardBinding>>(R.layout.item_box_card) {
    override fun convert(holder: BaseDataBindingHolder<ItemBoxCardBinding>, item: FetterCard) {
        holder.dataBinding?.itemData = item
    }
}
