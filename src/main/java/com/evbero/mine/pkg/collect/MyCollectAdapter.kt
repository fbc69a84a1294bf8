/*
 * Binds CollectTalk items into swipe-reveal rows, with layout type 1 and child clicks on two
 * views. Each row's swipe layout is registered with a shared ViewBinderHelper that has
 * open-only-one set; matching search text is highlighted before the item goes to data binding.
 */
package com.evbero.mine.pkg.collect

import android.text.Html
import android.text.Spanned
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.common.widget.swipreveallayout.SwipeRevealLayout
import com.evbero.common.widget.swipreveallayout.ViewBinderHelper
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.MineItemMyCollectBinding
import com.evbero.mine.pkg.entity.CollectTalk

class MyCollectAdapter: BaseMultiItemQuickAdapter<CollectTalk, BaseDataBindingHolder<ViewDataBinding>>(null) {
    /**
     * A null tag matches as an empty string, giving start 0, length 0 and the whole text in end.
     */
    var searchTag:String?=null
    private val binderHelper = ViewBinderHelper()
    init {
        addItemType(1,R.layout.mine_item_my_collect)
        binderHelper.setOpenOnlyOne(true)
        addChildClickViewIds(R.id.item_iv,R.id.item_music_iv)
    }

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: CollectTalk) {
        val itemBinding = holder.dataBinding as MineItemMyCollectBinding
        val itemSwipreveal: SwipeRevealLayout = itemBinding.itemSwipreveal
        //每个item的id都不一样 关闭打开过的item 不然数据改变 item会错乱
        binderHelper.bind(itemSwipreveal, "" + holder.layoutPosition)
        //搜索关键字高亮
        if(item.talkContent?.contains(searchTag?:"")==true){
            // For "hello world" with tag "wor", start is 6 and length is 3, giving "hello ", "wor"
            // and "ld".
            val start=item.talkContent!!.indexOf(searchTag?:"")
            val length=searchTag?.length?:0
            val front=item.talkContent!!.substring(0,start)
            val middle=item.talkContent!!.substring(start,length+start)
            val end=item.talkContent!!.substring(length+start,item.talkContent!!.length)
            val result: Spanned =Html.fromHtml("$front<font color=#ff0000>$middle</font>$end")
            // Set only on a match, so otherwise the previous span stays on the item.
            item.talkContentSpan=result
        }
        itemBinding.data=item
        if(item.isClose==true)
            itemSwipreveal.close(true)
    }
}
