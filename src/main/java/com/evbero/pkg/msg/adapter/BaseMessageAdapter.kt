/*
 * A shared base for chat-message list adapters that can load more items. It holds the avatar
 * details, the current user's name and icon, and three row positions that mark which row is
 * playing, clicked or liked. Changing any of these positions redraws the affected rows.
 */
package com.evbero.pkg.msg.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.entity.ChatMessageEntry

abstract class BaseMessageAdapter : BaseMultiItemQuickAdapter<ChatMessageEntry, BaseViewHolder>(),
    LoadMoreModule {
    var avatarInfoEntry: AvatarInfoEntry? = null

    /**
     * The nickname and head image are read from the user info service once, when the adapter is
     * created, and are not read again after that.
     */
    var userName: String? = getUserInfoService().getNickName()

    var userIcon: String? = getUserInfoService().getUserHead()


    /**
     * -1 means no row is playing. The setter redraws both the new row and the previous one, so the
     * old row can clear its state. For example, a change from 2 to 5 refreshes rows 5 and 2.
     */
    var playIndex: Int = -1
        set(value) {
            val lastIndex = field
            field = value
            if (playIndex != -1) {
                notifyItemChanged(playIndex)
            }
            if (lastIndex != -1) {
                notifyItemChanged(lastIndex)
            }
        }

    /**
     * Works the same way as playIndex: both the newly clicked row and the previously clicked row
     * are redrawn.
     */
    var clickPosition = -1
        set(value) {
            val lastIndex = field
            field = value
            if (clickPosition != -1) {
                notifyItemChanged(clickPosition)
            }
            if (lastIndex != -1) {
                notifyItemChanged(lastIndex)
            }
        }
    /**
     * Works the same way as playIndex, but for the liked row.
     */
    var likePosition = -1
        set(value) {
            val lastIndex = field
            field = value
            if (likePosition != -1) {
                notifyItemChanged(likePosition)
            }
            if (lastIndex != -1) {
                notifyItemChanged(lastIndex)
            }
        }

    var isHistory = false

}
