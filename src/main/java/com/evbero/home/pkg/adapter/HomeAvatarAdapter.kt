/*
 * Binds each chapter avatar to a list row by loading its image URL into the row's root view.
 */
package com.evbero.home.pkg.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.common.ext.view.loadImage
import com.evbero.home.pkg.R
import com.evbero.home.pkg.entity.story.StoryChapterEntity

class HomeAvatarAdapter : BaseQuickAdapter<StoryChapterEntity.ChapterAvatar, BaseViewHolder>(R.layout.home_avatar_item) {
    override fun convert(holder: BaseViewHolder, item: StoryChapterEntity.ChapterAvatar) {
        (holder.itemView as? ImageView)?.loadImage(item.avatarImageUrl)
    }
}
