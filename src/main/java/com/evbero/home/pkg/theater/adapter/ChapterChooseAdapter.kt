/*
 * Binds each chapter entry to one row of the chapter picker list and enables paged loading through
 * LoadMoreModule.
 */
package com.evbero.home.pkg.theater.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeChapterChooseItemBinding
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2

class ChapterChooseAdapter : BaseQuickAdapter<StoryChapterEntityV2, BaseDataBindingHolder<HomeChapterChooseItemBinding>>(R.layout.home_chapter_choose_item),LoadMoreModule {
    init {
        // Registers item_sub so taps on it reach the owner's child-click listener instead of the
        // row click.
        addChildClickViewIds(R.id.item_sub)
    }
    override fun convert(
        holder: BaseDataBindingHolder<HomeChapterChooseItemBinding>,
        item: StoryChapterEntityV2
    ) {
        holder.dataBinding?.item = item
    }
}
