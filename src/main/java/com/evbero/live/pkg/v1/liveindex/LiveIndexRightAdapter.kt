/*
 * Shows each LiveEvent as a row whose content text is its name; implementing LoadMoreModule
 * supplies the loadMoreModule the search screen uses to page in results.
 */
package com.evbero.live.pkg.v1.liveindex

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.live.pkg.R
import com.evbero.live.pkg.databinding.AdapterLiveindexRightBinding
import com.evbero.live.pkg.entity.LiveEvent

class LiveIndexRightAdapter :
    BaseQuickAdapter<LiveEvent, BaseDataBindingHolder<AdapterLiveindexRightBinding>>(R.layout.adapter_liveindex_right),
    LoadMoreModule {
    override fun convert(
        holder: BaseDataBindingHolder<AdapterLiveindexRightBinding>,
        item: LiveEvent
    ) {
        holder.dataBinding?.content?.text = item.name
    }
}
