/*
 * Adapts a list of strings onto the accompany card item layout; convert binds no fields, so each
 * row shows only what the layout defines, whatever its string.
 */
package com.evbero.home.pkg.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeAccompanyCardBinderItemBinding

class HomeAccompanyCardItem :
    BaseQuickAdapter<String, BaseDataBindingHolder<HomeAccompanyCardBinderItemBinding>>(
        R.layout.home_accompany_card_binder_item
    ) {
    override fun convert(holder: BaseDataBindingHolder<HomeAccompanyCardBinderItemBinding>, item: String) {
        holder.dataBinding?.apply {

        }
    }
}
