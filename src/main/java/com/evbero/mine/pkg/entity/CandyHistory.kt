package com.evbero.mine.pkg.entity

/**
 * Description： 领取糖果历史记录实体类
 */
data class CandyHistory(
    val userCandyPapers: List<UserCandyPaper>? = null
)
