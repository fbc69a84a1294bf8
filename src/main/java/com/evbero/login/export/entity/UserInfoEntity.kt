/*
 * Carries a user's profile, counters and startup flags, and lists each linked third-party account
 * as a ThirdParkyAccount; every field is nullable and the class is Serializable.
 */
package com.evbero.login.export.entity

import java.io.Serializable

data class UserInfoEntity(
    val avatar: String?=null,
    val bindUserNumber: Int?=null,
    val candyPaperNumber: Int?=null,
    val heartSourceNumber: Int?=null,
    val mobile: String?=null,//电话号
    val nickname: String?=null,
    val userId: String?=null,
    val userReadFirstChapterId: Long?=null,//开始指引书籍
    val startChapterGuideFlag: Boolean?=null,//是否需要启动页下载完章节指引后，跳转到开始指引自动开始阅读
    val startFlag: Boolean?=null,//是否是第一次启动App
    /**
     * 是否为默认昵称
     */
    val defaultNickNameFlag: Boolean? =null,
    val thirdPartyAccountInfoList:List<ThirdParkyAccount>?,
    /**
     * 是否收到push奖励
     */
    val hasUserReceiveOpenPushAward: Boolean? = null,
) : Serializable
