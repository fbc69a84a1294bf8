/*
 * Binds each VipWelfare item into its row by assigning it to the binding's data variable; a row
 * whose binding is null is left unchanged.
 */
package com.evbero.common.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.common.R
import com.evbero.common.databinding.CommonItemVipWelfInfoBinding
import com.evbero.common.entity.VipWelfare

class CommonVipWelfareTypeAdapter :
    BaseQuickAdapter<VipWelfare, BaseDataBindingHolder<CommonItemVipWelfInfoBinding>>(R.layout._common_item_vip_welf_info) {

    override fun convert(holder: BaseDataBindingHolder<CommonItemVipWelfInfoBinding>, item: VipWelfare) {
        holder.dataBinding?.let {
            it.data = item
        }
    }

}
