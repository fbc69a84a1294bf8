/*
 * Fills each item_my_vip_rights row by setting its binding's data variable to the VipWelfare item;
 * MyVipActivity uses it as its list adapter.
 */
package com.evbero.mine.pkg.myvip

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.common.entity.VipWelfare
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemMyVipRightsBinding

class MyVipRightsAdapter :
    BaseQuickAdapter<VipWelfare, BaseDataBindingHolder<ItemMyVipRightsBinding>>(R.layout.item_my_vip_rights) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemMyVipRightsBinding>,
        item: VipWelfare
    ) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.run {
            data = item
        }
    }
}
