/*
 * Declares one contract for account state, mostly as setter and getter pairs over id, avatar,
 * nickname, default-nickname flag, login state, tokens, chat background, guide flag and award
 * flag, plus a bulk setUserInfo and a no-argument cleanAll.
 */
package com.evbero.login.export.callback

import com.evbero.login.export.entity.UserInfoEntity

/**
 * @Description 定义一个服务，提供用户信息.
 */
interface IUserInfoService {
    /**未登录 用户不存在*/
    fun cleanAll()

    /**账号id*/
    fun setUserId(userId: String?)
    fun getUserId(): String?

    /**账号头像图片地址*/
    fun setUserHead(userHead: String?)
    fun getUserHead(): String?

    /**用户昵称*/
    fun setNickName(nickName: String?)
    fun getNickName(): String?

    /**是否使用默认昵称*/
    fun setDefaultNickNameFlag(isDefaultNickNameFlag: Boolean)
    fun isDefaultNickNameFlag(): Boolean

    /**用户是否登录*/
    fun setLogin(isLogin: Boolean)
    fun isLogin(): Boolean

    /**用户接口调取的token*/
    fun setAccessToken(accessToken: String)
    /**
     * The setter takes a non-null token, but this getter may still return null.
     */
    fun getAccessToken(): String?

    /**用户界面刷新接口调取的token*/
    fun setRefresh_token(refresh_token: String)
    fun getRefresh_token(): String?

    /**保存用户信息*/
    fun setUserInfo(userInfo: UserInfoEntity?)

    /**聊天背景地址*/
    fun saveChatBg(chatBg: String)
    fun getChatBg(): String?

    /**是否显示开始章节指导标志*/
    fun setStartChapterGuideFlag(startChapterGuideFlag: Boolean)
    /**
     * This getter returns a nullable Boolean while its setter takes a non-null one, so callers
     * must handle null as a third state.
     */
    fun isStartChapterGuideFlag(): Boolean?

    /**是否领取开屏推送奖励*/
    fun setHasUserReceiveOpenPushAward(hasUserReceiveOpenPushAward: Boolean?)
    fun hasUserReceiveOpenPushAward(): Boolean?

}
