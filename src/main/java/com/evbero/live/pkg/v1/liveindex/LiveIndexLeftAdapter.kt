/*
 * Fills adapter_liveindex_left rows from Pairs, binding only the String to the layout's type
 * variable; the Int is never read here.
 */
package com.evbero.live.pkg.v1.liveindex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.AdapterLiveindexLeftBinding

class LiveIndexLeftAdapter : BaseQuickAdapter<Pair<String, Int>, BaseDataBindingHolder<AdapterLiveindexLeftBinding>>(
    R.layout.adapter_liveindex_left
) {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLiveindexLeftBinding>,
        item: Pair<String, Int>
    ) {
        // With no data binding on the holder, the row is left unbound.
        holder.dataBinding?.type = item.first
    }
}
