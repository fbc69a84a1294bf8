/*
 * Binds each LiveEntity to a row of the adapter_liveindex_right layout; LoadMoreModule gives the
 * adapter the library's load-more support.
 */
package com.evbero.live.pkg.debug

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.AdapterLiveindexRightBinding
import com.evbero.live.pkg.entity.v2.LiveEntity

/**
 * Debug list of live groups; each row shows the group name.
 */
class LiveDebugAdapter :
    BaseQuickAdapter<LiveEntity, BaseDataBindingHolder<AdapterLiveindexRightBinding>>(R.layout.adapter_liveindex_right),
    LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<AdapterLiveindexRightBinding>, item: LiveEntity) {
        // With no data binding on the holder, the row is left as it was.
        holder.dataBinding?.content?.text = item.name
    }
}
