/*
 * RecyclerView adapter that binds each BottomMenuEntry to an item_bottom_menu row and loads the
 * row's image from the entry's url.
 */
package com.evbero.pkg.msg

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ItemBottomMenuBinding
import com.evbero.common.binding.ImageViewBindAdapter

class BottomMenuAdapter:BaseQuickAdapter<BottomMenuEntry,BaseDataBindingHolder<ItemBottomMenuBinding>>(R.layout.item_bottom_menu) {
    override fun convert(holder: BaseDataBindingHolder<ItemBottomMenuBinding>, item: BottomMenuEntry) {
        // dataBinding may be null, so both this step and the image step use safe calls.
        holder.dataBinding?.entry = item
        // The image is loaded only when the entry has a url. With a null url, the image view is
        // left as it is.
        item.url?.run {
            holder.dataBinding?.let { it1 ->
                ImageViewBindAdapter.imageRealUrl(it1.bottomItemBottommenuIv,this)
            }
        }

    }
}
