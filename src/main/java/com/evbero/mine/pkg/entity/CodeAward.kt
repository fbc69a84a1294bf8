package com.evbero.mine.pkg.entity

/**
 * 搜索兑换码礼物实体类
 */
data class CodeAward(
    val awardType: Int,
    val awardValue: Int,
    val id: String
)
