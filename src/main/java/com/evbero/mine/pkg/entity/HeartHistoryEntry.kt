package com.evbero.mine.pkg.entity

/**
 * Description： 领取爱心历史记录实体类
 */
data class HeartHistoryEntry(
    val userHeartSources: List<UserHeartSource>? = null
)
