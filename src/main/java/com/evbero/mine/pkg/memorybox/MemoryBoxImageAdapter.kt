/*
 * Supplies the banner's pages by loading each event's cover image URL into the page's image view.
 */
package com.evbero.mine.pkg.memorybox

import com.evbero.common.entity.MemoryBoxFavoriteEvent
import com.evbero.common.ext.view.loadImage
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class MemoryBoxImageAdapter(list: List<MemoryBoxFavoriteEvent>?) :
    BannerImageAdapter<MemoryBoxFavoriteEvent>(list) {
    override fun onBindView(
        holder: BannerImageHolder?,
        data: MemoryBoxFavoriteEvent?,
        position: Int,
        size: Int
    ) {
        // A null holder or image view skips loading; a null event or cover passes a null URL to
        // loadImage.
        holder?.imageView?.loadImage(data?.coverImageResource?.resourceUrl)
    }
}
