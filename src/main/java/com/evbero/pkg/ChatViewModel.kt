package com.evbero.pkg

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.callback.databind.BooleanObservableField
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.utils.NotificationsUtils
import com.evbero.mine.export.callback.mineService
import com.evbero.pkg.entity.AvatartMessageList
import unnamed.Bus

/**
 * The chat tab: the characters with their unread counts and last lines, and the tips bar, which
 * shows the config's chat page tips in turn (and, while notifications are off, the one that opens
 * their settings).
 */
class ChatViewModel : BaseViewModel() {
    val chatrepository: ChatRepository by lazy { ChatRepository() }

    val avatartListInfo = MutableLiveData<MutableList<AvatartMessageList>>()

    val tipsLiveData = MutableLiveData<String?>()

    val tipsshow = BooleanObservableField(false)

    private var tips = listOf<String>()

    private var current = 0

    fun getPageData() {
        getAvatarList()
    }

    fun getAvatarList() {
        chatrepository.getAvatarList().mapBaseResp().subscribe(this, false) {
            avatartListInfo.value = it ?: mutableListOf()
            Bus.post("CHAT_UNREAD_NUMBER", it.orEmpty().sumOf { avatar -> avatar.unreadNumber ?: 0 })
        }
    }

    fun getUserSysConfig(context: Context) {
        mineService.UserSystemConfig().subscribe(this, false) {
            val list = it?.talkPageTips.orEmpty().toMutableList()
            if (!NotificationsUtils.isNotificationEnabled(context)) {
                list.add("打开通知，不错过他的每一条消息 立即开启")
            }
            tips = list
            current = 0
            tipsshow.set(list.isNotEmpty())
            startTips()
        }
    }

    /**
     * Shows the next tip, from the first again after the last; with no tips the bar hides.
     */
    fun startTips() {
        if (tips.isEmpty()) {
            tipsLiveData.value = null
            return
        }
        tipsLiveData.value = tips[current % tips.size]
        current++
    }
}
