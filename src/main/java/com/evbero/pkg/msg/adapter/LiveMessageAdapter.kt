/*
 * Binds live-chat rows by message type. It registers four item types with their layouts. It also
 * lists the views that react to long clicks and clicks, so the host can handle them. During
 * binding, each type fills its own layout: sent text shows the user's name, received text shows
 * the avatar's name, and a voice row drives a looping animation. That animation runs only when the
 * row's position equals playIndex from the base adapter.
 */
package com.evbero.pkg.msg.adapter

import android.graphics.Color
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.chat.pkg.R
import com.evbero.common.ext.unitFormatForVoice
import com.evbero.common.utils.text.TextUtils
import com.evbero.pkg.entity.ChatMessageEntry

class LiveMessageAdapter : BaseMessageAdapter() {
    init {
        addItemType(
            MessageType.SEND_TEXT.type,
            R.layout.item_livechat_user_send_text
        )
        addItemType(MessageType.TEXT_MSG.type, R.layout.item_livechat_user_text)
        // Image messages reuse the received-text layout, and the image branch in convert binds
        // nothing.
        addItemType(MessageType.IMAGE_MSG.type, R.layout.item_livechat_user_text)
        addItemType(MessageType.SEND_VOICE_TOTEXT.type, R.layout.item_livechat_user_voice)
        // Long clicks are reported for the sent text, the received text and the voice bubble. Only
        // the voice bubble also reports plain clicks.
        addChildLongClickViewIds(R.id._item_live_chat_send_content, R.id._item_live_chat_content,R.id.ll_live_voice_root)
        addChildClickViewIds(R.id.ll_live_voice_root)

    }

    override fun convert(holder: BaseViewHolder, item: ChatMessageEntry) {
        when (item.itemType) {
            MessageType.SEND_VOICE_TOTEXT.type -> {
                // voiceDuration is formatted with unitFormatForVoice. When the record or the
                // duration is null, setText receives null.
                holder.setText(
                    R.id.tv_time,
                    item.record?.voiceDuration?.let {
                        it.unitFormatForVoice()
                    }
                )
                holder.setText(R.id._live_chat_name, userName)
                val lottieAnimationView: LottieAnimationView = holder.getView(R.id.play_lottie)
                // The animation source and loop settings are set again on every bind, because
                // views are recycled between rows.
                lottieAnimationView.imageAssetsFolder = "live_voice_message/images/"
                lottieAnimationView.setAnimation("live_voice_message/data.json")
                lottieAnimationView.repeatCount = LottieDrawable.INFINITE
                lottieAnimationView.repeatMode = LottieDrawable.RESTART
                // The row's position is found with data.indexOf(item) and compared with playIndex.
                // A row that does not match cancels its animation and resets progress to 0, so a
                // recycled view does not keep showing a playing frame.
                if (data.indexOf(item) == playIndex) {
                    lottieAnimationView.playAnimation()
                } else {
                    lottieAnimationView.cancelAnimation()
                    lottieAnimationView.progress = 0f
                }
                // 翻译
                holder.setText(R.id.tv_chat_text, item.record?.talkContent)
                // The translation block is hidden whenever showFy is false.
                holder.setGone(R.id.cl_fanyi_layout, !item.showFy)
            }
            MessageType.SEND_TEXT.type -> {
                val _item_live_chat_send_content: TextView =
                    holder.getView(R.id._item_live_chat_send_content)
                // The text is set only when both the content and userName are non-null. The line
                // is built from the name with a #CCCCCC color, then two spaces, then the content.
                // If either value is null, the view's text is not changed.
                item.record?.talkContent?.let {
                    userName?.let { it1 ->
                        val builder = TextUtils.getBuilder(it1)
                            .setForegroundColor(
                                Color.parseColor("#CCCCCC")
                            )
                            .append("  " + it)
                            .create()
                        _item_live_chat_send_content.text = builder
                    }
                }
            }
            //text消息
            MessageType.TEXT_MSG.type -> {
                val content_textview: TextView =
                    holder.getView(R.id._item_live_chat_content)
                // Works like the sent-text case, but uses the avatar's name with a #A1E5FC color.
                // No text is set if the avatar entry, its name or the content is null.
                val avatarName = avatarInfoEntry?.avatarName
                item.record?.talkContent?.let {
                    avatarName?.let { it1 ->
                        content_textview.text = TextUtils.getBuilder(it1)
                            .setForegroundColor(
                                Color.parseColor("#A1E5FC")
                            )
                            .append("  " + it)
                            .create()
                    }
                }

            }
            MessageType.IMAGE_MSG.type -> {
                //图片
            }
            //其他类型
            else -> {
                // Any other item type only copies the raw content into _item_live_chat_content.
                item.record?.talkContent?.let { holder.setText(R.id._item_live_chat_content, it) }
            }
        }
    }

}
