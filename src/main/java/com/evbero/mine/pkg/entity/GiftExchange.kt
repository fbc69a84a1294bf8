package com.evbero.mine.pkg.entity

/**
 * 搜索兑换码返回的实体类类
 */
data class GiftExchange(
    val codeAwards: List<CodeAward>,
    val exchangeFlag: Boolean
)
