/*
 * View model typed to String items, matching the invitation fragment and its adapter.
 */
package com.evbero.mine.pkg.friendinvitation

import com.evbero.base.vmlist.BaseListViewModel

class FriendInvitationViewModel:BaseListViewModel<String>() {
    override fun load() {

    }
}
