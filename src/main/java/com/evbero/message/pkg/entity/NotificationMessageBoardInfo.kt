package com.evbero.message.pkg.entity

/**
 * 消息看板: 系统通知与交易信息的未读数
 */
data class NotificationMessageBoardInfo(
    val systemUnreadNumber: Int = 0,
    val tradingUnreadNumber: Int = 0
)
