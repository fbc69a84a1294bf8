/*
 * Row adapter for the invitation list: the base adapter creates an item_friend_invitation row for
 * each string item and keeps it in a data binding holder.
 */
package com.evbero.mine.pkg.friendinvitation

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.evbero.mine.pkg.R
import com.evbero.mine.pkg.databinding.ItemFriendInvitationBinding

class FriendInvitationAdapter : BaseQuickAdapter<String,BaseDataBindingHolder<ItemFriendInvitationBinding>>(
    R.layout.item_friend_invitation
){
    override fun convert(
        holder: BaseDataBindingHolder<ItemFriendInvitationBinding>,
        item: String
    ) {
    }
}
