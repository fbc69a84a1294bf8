package com.evbero.pkg

import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.chat.pkg.R
import com.evbero.common.binding.ImageViewBindAdapter
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.pkg.entity.AvatartMessageList

class ChatAdapter : BaseQuickAdapter<AvatartMessageList, BaseViewHolder>(R.layout.item_mailllist) {
    override fun convert(holder: BaseViewHolder, item: AvatartMessageList) {

        val view = holder.getView<ImageView>(R.id.item_iv_avatarhead)
        item.avatarImageResourceInfo?.resourceUrl?.let { ImageViewBindAdapter.circleImageUrl(view, it) }

        val tv_number = holder.getView<TextView>(R.id.tv_number)
        tv_number.gone()
        item.unreadNumber?.apply {
            if (this > 0) {
                tv_number.visible()
            }

            if (this > 99) {
                tv_number.text = "99+"
            } else {
                tv_number.text = this.toString()
            }
        } ?: tv_number.gone()

        holder.getView<TextView>(R.id.item_tv_avatarname).text = item.avatarName

        item.lastMessageInfo?.run {
            holder.getView<TextView>(R.id.item_tv_time).text = if (null != time) {
                TimeUtils.getFriendlyTimeSpanByNow(time!!.toLong())
            } else ""
            holder.getView<TextView>(R.id.item_tv_lastmessage).text = content ?: ""
        }

        holder.getView<TextView>(R.id.item_tv_fetterlevel).text = item.fetterLevel.toString()
    }
}
