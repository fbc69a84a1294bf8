/*
 * Supplies a RecyclerView adapter whose rows are String items inflated from the
 * home_story_chapter_item layout and accessed through data-binding view holders.
 */
package com.evbero.home.pkg.storychapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeStoryChapterItemBinding

class StoryChapterAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<HomeStoryChapterItemBinding>>(R.layout.home_story_chapter_item) {

    override fun convert(holder: BaseDataBindingHolder<HomeStoryChapterItemBinding>, item: String) {
    }

}
