/*
 * Groups a nullable card list with nullable total and owned counts.
 */
package com.evbero.box.pkg.entity

data class FetterCardsList(
    val fetterCards: List<FetterCard>?,
    // 卡牌总数量
    val totalCardNumber: Int?,
    // 玩家拥有数量
    val userOwnCardNumber: Int?
)
