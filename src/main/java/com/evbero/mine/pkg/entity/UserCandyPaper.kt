package com.evbero.mine.pkg.entity

/**
 * 用户糖纸流水实体
 */
data class UserCandyPaper(
        /**
         * 修改后数量
         */
        val afterNumber:Int? = null,
        /**
         * 修改前的数量
         */
        val beforeNumber: Int? = null,
        /**
         * 变化类型
         */
        val changeType:Int? = null,
        /**
         * 变化类型描述
         */
        val changeTypeDesc: String? = null,
        /**
         * 创建人
         */
        val createBy: Long? = null,
        /**
         * 创建时间
         */
        val createTime: String? = null,
        /**
         * 日志 id
         */
        val id: Long? = null,
        /***
         * 变化的数量
         */
        val number:Int? = null,
        /***
         * 用户 id
         */
        val userId: Long? = null,
)
