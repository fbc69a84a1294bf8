package com.evbero.mine.pkg.entity

/**
 * 星源实体
 */
data class StarSourceEntry(
        /**
         * 当前页
         */
        val current: Int?,

        /**
         * 星源列表
         */
        val records: List<UserHeartSource>,

        /**
         * 分页大小
         */
        val size:Int,

        /**
         * 总星源数
         */
        val total:Int
        )
