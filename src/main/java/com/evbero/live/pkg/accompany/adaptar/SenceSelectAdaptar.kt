/*
 * Binds selectable scene entries into item_select_sence rows through data binding alone. No
 * child-click ids are registered, so these rows raise no item-child-click events, and nothing
 * beyond setData is applied.
 */
package com.evbero.live.pkg.accompany.adaptar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.live.pkg.databinding.ItemSelectSenceBinding

class SenceSelectAdaptar :
    BaseQuickAdapter<AccompanySceneListInfo, BaseDataBindingHolder<ItemSelectSenceBinding>>(R.layout.item_select_sence) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemSelectSenceBinding>,
        item: AccompanySceneListInfo
    ) {
        val dataBinding = holder.dataBinding
        dataBinding?.setData(item)
    }
}
