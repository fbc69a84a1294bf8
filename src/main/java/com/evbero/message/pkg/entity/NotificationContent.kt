package com.evbero.message.pkg.entity

/**
 * 通知消息 (系统通知 type 1, 交易信息 type 2)
 * readFlag: "0" 未读, "1" 已读; messagePageKey 不为空时点击跳转该路由或网页
 */
data class NotificationContent(
    val id: String,
    val title: String? = null,
    val content: String? = null,
    val createTimeDesc: String? = null,
    val messagePageKey: String? = null,
    var readFlag: String = "1"
)
