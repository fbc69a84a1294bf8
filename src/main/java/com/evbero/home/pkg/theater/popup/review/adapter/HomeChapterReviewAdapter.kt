/*
 * Renders chapter review rows, with the layout of each row chosen by the item's type. Type 0 uses
 * the dialogue layout, showing a role tag, the name and the text. Type 1 uses the narration
 * layout, showing only the text.
 */
package com.evbero.home.pkg.theater.popup.review.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.entity.story.ChapterReviewEntity

/**
 * @desc 章节回顾适配器
 */
class HomeChapterReviewAdapter : BaseMultiItemQuickAdapter<ChapterReviewEntity.ChapterReview, BaseViewHolder>() {

    init {
        // 0: dialogue, 1: narration
        addItemType(0, R.layout.home_chapter_review_dialogue_item)
        addItemType(1, R.layout.home_chapter_review_narration_item)
    }

    override fun convert(holder: BaseViewHolder, item: ChapterReviewEntity.ChapterReview) {
        when (holder.itemViewType) {
            0 -> holder
                .setBackgroundResource(R.id.tv_role_tag, when {
                    item.talkerType == 1 -> R.drawable.common_role_tag_him
                    item.talkerType == 9 -> R.drawable.common_role_tag_you_left
                    item.talkerType == 2 -> if (item.gender == 2) R.drawable.common_role_tag_npc_female else R.drawable.common_role_tag_npc
                    else -> R.drawable.common_role_tag_npc
                })
                .setText(R.id.tv_role_tag, item.name)
                .setText(R.id.tv_content, item.stageContent)
            1 -> holder.setText(R.id.tv_content, item.stageContent)
        }
    }
}
