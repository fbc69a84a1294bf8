/*
 * One page of the invitation list, created once per tab. newInstance stores a state index in the
 * fragment's arguments. BaseListFragment gets the adapter, recycler view and refresh layout from
 * the three overrides at the end. initView adds spacing dividers and then fills the adapter with
 * sixteen fixed entries.
 */
package com.evbero.mine.pkg.friendinvitation

import android.os.Bundle
import com.evbero.base.vmlist.BaseListFragment
import com.evbero.common.recyclerview.divider.DividerBuilder
import com.evbero.mine.pkg.databinding.FragmentFriendInvitationBinding

/**
 * This key is shared by newInstance, which writes the state, and any code that reads it back from
 * the arguments.
 */
const val FRIEND_INVITATION_STATE = "friend_invitation_state"

class FriendInvitationFragment : BaseListFragment<FragmentFriendInvitationBinding,FriendInvitationViewModel,String>() {
    /**
     * The lazy delegate makes getAdapter and initView work on the same single adapter instance.
     */
    private val friendInvitationAdapter by lazy { FriendInvitationAdapter() }
    companion object{
        fun newInstance(state: Int): FriendInvitationFragment {
            return FriendInvitationFragment().apply {
                arguments = Bundle().apply {
                    putInt(FRIEND_INVITATION_STATE,state)
                }
            }
        }
    }

    override fun FragmentFriendInvitationBinding.initView(savedInstanceState: Bundle?) {
        // Space dividers are also drawn before the first item and after the last one, so the list
        // has padding at both ends.
        val decoration = DividerBuilder(requireContext())
            .asSpace()
            .size(10,1).showFirstDivider().showLastDivider()
            .build()
        decoration.addTo(mDatabind.recyclerView)

        val list = mutableListOf<String>()
        // The range 0..15 is inclusive, so it adds sixteen entries.
        for (i in 0..15){
            list.add("htt18c4d4")
        }
        friendInvitationAdapter.setList(list)
    }

    override fun getAdapter() = friendInvitationAdapter

    override fun recyclerView() = mDatabind.recyclerView

    override fun refreshLayout() = mDatabind.refreshLayout
}
