/*
 * Binds message-history search results. When the search text is not empty, every case-sensitive
 * match in a result's content is highlighted. It also shows how long ago the message was sent. The
 * row shows either the avatar's icon and name or the user's, based on the result's type.
 */
package com.evbero.pkg.msg.adapter

import android.text.Html
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ItemHistroysearchBinding
import com.evbero.pkg.msg.history.SearchEntry

class MessageHistorySearchAdapter :
    BaseQuickAdapter<SearchEntry, BaseDataBindingHolder<ItemHistroysearchBinding>>(
        R.layout.item_histroysearch
    ) {

    var avatarticon = ""
    var avatarname = ""

    var userName = ""

    var userIcon = ""

    var searchText = ""

    override fun convert(holder: BaseDataBindingHolder<ItemHistroysearchBinding>, item: SearchEntry) {
        if (searchText.length > 0) {
            var html = "${item.content}"
            // For example, with searchText "hi", the content "hi there" becomes "<p><font
            // color='#FF9180'>hi</font> there</p>". The result is then rendered with
            // Html.fromHtml.
            if (html.contains(searchText)) {
                html =
                    html.replace(searchText, "<font color='#FF9180'>${searchText}</font>", false)
            }
            html = "<p>$html</p>"
            holder.dataBinding?.tvContent?.text = Html.fromHtml(html)

        } else {
            holder.dataBinding?.tvContent?.text = item.content
        }
        // time is converted with toLong and passed to TimeUtils.getFriendlyTimeSpanByNow as
        // milliseconds. When time is null, the time text is not set.
        item.time?.let {
            holder.dataBinding?.tvTime?.text = TimeUtils.getFriendlyTimeSpanByNow(it.toLong())
        }

        // Type 1 uses the avatar's icon and name. Every other type uses the user's icon and name.
        when(item.type){
            1->{
                holder.dataBinding?.avatartIcon=avatarticon
                holder.dataBinding?.avatartName=avatarname
            }
            else->{
                holder.dataBinding?.avatartIcon=userIcon
                holder.dataBinding?.avatartName=userName

            }
        }


    }

}
