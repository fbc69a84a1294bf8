/*
 * Searches one character's chat history as the user types and lists the matches; tapping a match
 * hands its id back to the history screen and closes this one. initView takes the AvatarInfoEntry
 * and type passed by MessageHistoryActivity, fills the adapter's avatar and user labels, and
 * routes each query to the view model. createObserver then replaces the list with each
 * historyLiveData result.
 */
package com.evbero.pkg.msg.history

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.databinding.ActivityMessagehistorySearchBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.afterTextChange
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.msg.adapter.MessageHistorySearchAdapter
import unnamed.Bus

class MessageHistorySearchActivity :
    BaseVmActivity<ActivityMessagehistorySearchBinding, MessageHistorySearchViewModel>() {

    companion object {
        private val doubleTapItemChild = DoubleTapCheck()
    }
    override fun ActivityMessagehistorySearchBinding.initView(savedInstanceState: Bundle?) {
        val binding = this
        setToolBar(arrayOf<View>(binding.clTitleLayout),binding.tvCancel)
        val avatar = intent.getSerializableExtra("avatar")
        val type = intent.getStringExtra("type")
        // Only Live sets chatModelType to 2; otherwise the view model keeps its initial value.
        if (type!=null && type == "Live") {
            mViewModel.chatModelType = 2
        }
        // finish does not end initView, so the setup below still runs; avatar stays unset and the
        // ?. lookups leave the adapter's name and icon at their defaults.
        if (avatar == null) {
            "获取角色失败".showToast()
            finish()
        }else{
            mViewModel.avatar = avatar as AvatarInfoEntry
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        val messageAdapter = MessageHistorySearchAdapter()
        mViewModel.avatar?.avatarName?.let { messageAdapter.avatarname = it }
        messageAdapter.userIcon = getUserInfoService().getUserHead().toString()
        messageAdapter.userName = getUserInfoService().getNickName().toString()
        mViewModel.avatar?.avatarImageResourceInfo?.resourceUrl?.let { messageAdapter.avatarticon = it }
        binding.recyclerView.adapter = messageAdapter
        messageAdapter.setOnItemClickListener { _, _, position ->
            if (!doubleTapItemChild.isNotDoubleTap()) return@setOnItemClickListener
            val searchEntry = messageAdapter.data[position]
            // MessageHistoryActivity observes this key and asks its view model for the history at
            // this id.
            Bus.send("click_Id",searchEntry.id)
            finish()
        }
        // Touching the list takes focus away from the query box; because clearing focusable also
        // clears focusable-in-touch-mode, the box's own touch listener turns that back on. Both
        // listeners return false, so the touch is still handled normally.
        binding.recyclerView.setOnTouchListener { _, _ ->
            binding.editQuery.isFocusable = false
            false
        }
        binding.editQuery.setOnTouchListener { _, _ ->
            binding.editQuery.isFocusableInTouchMode = true
            false
        }
        // Every edit, including clearing the box, updates the highlight text and runs a new query.
        binding.editQuery.afterTextChange {
            messageAdapter.searchText = it
            mViewModel.getHistory(it)
        }
        binding.editQuery.setOnEditorActionListener { textView, i, keyEvent ->
            if ((keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.keyCode)||(i == EditorInfo.IME_ACTION_SEARCH)){
                if (textView != null && (textView.text != null ) && textView.text.isNotEmpty()){
                    messageAdapter.searchText = textView.text.toString()
                    mViewModel.getHistory(textView.text.toString())
                }
            }
            return@setOnEditorActionListener true
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.historyLiveData.observe(this){
            val adapters = mDatabind.recyclerView.adapter
            // The type check guards the cast, and each result replaces the whole list.
            if (adapters is MessageHistorySearchAdapter) {
                adapters.setNewInstance(it.toMutableList())
            }
        }
    }

}
