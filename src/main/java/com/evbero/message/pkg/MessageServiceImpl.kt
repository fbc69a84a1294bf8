package com.evbero.message.pkg

import android.app.Activity
import android.content.Intent
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.message.export.callback.IMessageService
import com.evbero.message.pkg.repository.NotificationMessageRepository
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import okhttp3.MultipartBody

/**
 * 消息模块对外服务: 未读数 (系统通知, 交易信息) 缓存在此, 刷新或阅读后发给 totalUnreadNumber 的订阅者
 */
class MessageServiceImpl : IMessageService {

    private val notificationMessageRepository by lazy { NotificationMessageRepository() }

    private var unread = 0 to 0

    // Every change is emitted, also an unchanged pair, so a refresh always reaches the subscribers.
    private val unreadFlow = MutableSharedFlow<Pair<Int, Int>>(1, 0, BufferOverflow.DROP_OLDEST)

    @Synchronized
    private fun setUnread(value: Pair<Int, Int>) {
        unread = value
        unreadFlow.tryEmit(value)
    }

    override fun refreshTotalUnread(): Flow<Pair<Int, Int>> =
        notificationMessageRepository.getMessageBoardInfo()
            .map { it.systemUnreadNumber to it.tradingUnreadNumber }
            .onEach { setUnread(it) }

    override fun totalUnreadNumber(): Flow<Pair<Int, Int>> = unreadFlow

    override fun uploadPicShort(path: String, file: MultipartBody.Part): Flow<CommonUploadReturn?> =
        notificationMessageRepository.uploadPicShort(path, file)

    override fun toNotifyMsgAct(activity: Activity) {
        activity.startActivity(Intent(activity, NotificationMessageActivity::class.java))
    }

    @Synchronized
    override fun systemReadOneMessage() {
        setUnread((unread.first - 1).coerceAtLeast(0) to unread.second)
    }

    @Synchronized
    override fun tradingReadOneMessage() {
        setUnread(unread.first to (unread.second - 1).coerceAtLeast(0))
    }
}
