/*
 * Binds each UserVipLog row to the item_vip_open_his layout by setting it as the layout's data
 * variable, so what a row shows comes from that layout's binding expressions.
 */
package com.evbero.mine.pkg.myvip.vipopenhis

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemVipOpenHisBinding
import com.evbero.mine.pkg.entity.UserVipLog

class VipOpenHisAdapter: BaseQuickAdapter<UserVipLog, BaseDataBindingHolder<ItemVipOpenHisBinding>>(R.layout.item_vip_open_his) {

    override fun convert(holder: BaseDataBindingHolder<ItemVipOpenHisBinding>, item: UserVipLog) {
        holder.dataBinding?.data = item
    }

}
