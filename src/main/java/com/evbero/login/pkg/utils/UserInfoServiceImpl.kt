/*
 * Gives an instance form of `IUserInfoService` by forwarding every call unchanged to the
 * `MvvmUserUtil` singleton. All instances therefore share one persisted store and never hold state
 * themselves. Members found only on `MvvmUserUtil`, such as `getUser`, `setUser`, `isFirst` and
 * the VIP info accessors, are not reachable through this class.
 */
package com.evbero.login.pkg.utils

import com.evbero.login.export.callback.IUserInfoService
import com.evbero.login.export.entity.UserInfoEntity

class UserInfoServiceImpl : IUserInfoService {
    /**
     * Passing null here wipes the entire user store, not just profile fields.
     */
    override fun setUserInfo(userInfo: UserInfoEntity?) {
        MvvmUserUtil.setUserInfo(userInfo)
    }

    /**
     * This clears every key, including the chat background and the first-launch flag.
     */
    override fun cleanAll() {
        MvvmUserUtil.cleanAll()
    }

    /**
     * This is false until some login path has stored true.
     */
    override fun isLogin(): Boolean {
        return MvvmUserUtil.isLogin()
    }

    override fun setLogin(isLogin: Boolean) {
        MvvmUserUtil.setLogin(isLogin)
    }

    /**
     * Storing a token alone does not mark the user as logged in, so callers must also call
     * `setLogin`.
     */
    override fun setAccessToken(accessToken: String) {
        MvvmUserUtil.setAccessToken(accessToken)
    }

    override fun getAccessToken(): String? {
        return MvvmUserUtil.getAccessToken()
    }

    override fun setRefresh_token(refresh_token: String) {
        MvvmUserUtil.setRefresh_token(refresh_token)
    }

    override fun getRefresh_token(): String? {
        return MvvmUserUtil.getRefresh_token()
    }

    override fun getUserId(): String? {
        return MvvmUserUtil.getUserId()
    }

    override fun setUserId(user_id: String?) {
        MvvmUserUtil.setUserId(user_id)
    }

    override fun isDefaultNickNameFlag(): Boolean {
        return MvvmUserUtil.isDefaultNickNameFlag()
    }

    override fun setDefaultNickNameFlag(defaultNickNameFlag: Boolean) {
        MvvmUserUtil.setDefaultNickNameFlag(defaultNickNameFlag)
    }

    override fun getNickName(): String? {
        return MvvmUserUtil.getNickName()
    }

    override fun setNickName(nickname: String?) {
        MvvmUserUtil.setNickName(nickname)
    }

    override fun getUserHead(): String? {
        return MvvmUserUtil.getUserHead()
    }

    override fun setUserHead(headUrl: String?) {
        MvvmUserUtil.setUserHead(headUrl)
    }

    /**
     * This is null only when the underlying store could not be opened.
     */
    override fun isStartChapterGuideFlag(): Boolean? {
        return MvvmUserUtil.isStartChapterGuideFlag()
    }

    override fun setStartChapterGuideFlag(startChapterGuideFlag: Boolean) {
        MvvmUserUtil.setStartChapterGuideFlag(startChapterGuideFlag)
    }

    override fun hasUserReceiveOpenPushAward(): Boolean? {
        return MvvmUserUtil.hasUserReceiveOpenPushAward()
    }

    /**
     * A null argument leaves the previously stored value in place.
     */
    override fun setHasUserReceiveOpenPushAward(hasUserReceiveOpenPushAward: Boolean?) {
        MvvmUserUtil.setHasUserReceiveOpenPushAward(hasUserReceiveOpenPushAward)
    }

    override fun getChatBg(): String? {
        return MvvmUserUtil.getChatBg()
    }

    override fun saveChatBg(path: String) {
        MvvmUserUtil.saveChatBg(path)
    }


}
