/*
 * Stores the signed-in user's state in the multi-process `kv` store, one key per field. `setUser`
 * saves a full `UserInfo` as JSON under "user" and also copies its login flag, id, tokens and
 * profile flags into separate keys. `setUserInfo` updates only the profile keys. Every access goes
 * through `kv?.`, so when `kv` is null writes are dropped and reads fall back to null or the given
 * default. A null argument to `setUser` or `setUserInfo` wipes every key, including "first",
 * "chatBg" and "vipInfo".
 */
package com.evbero.login.pkg.utils

import com.evbero.common.utils.MoshiHelper
import com.evbero.login.export.callback.IUserInfoService
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.login.pkg.entity.UserInfo
import java.io.IOException
import java.lang.reflect.Type

/**
 * 用户信息缓存
 */
object MvvmUserUtil : IUserInfoService {


    /**
     * Moshi's `fromJson` throws `IOException` on malformed JSON, and that exception propagates to
     * callers.
     */
    @Throws(IOException::class)
    fun getUser(): UserInfo? {
        // This is null when the key was never written, which covers a user saved only through
        // `setUserInfo`.
        val string = kv?.decodeString("user")
        return if (!string.isNullOrEmpty()) {
            val type: Type = object : MoshiHelper.TypeToken<UserInfo>() {}.type
            MoshiHelper.mosh.adapter<UserInfo>(type).fromJson(string)
        } else {
            null
        }
    }

    fun setUser(userResponse: UserInfo?) {

        // A null user means sign-out, so the whole store is cleared, not just the "user" key.
        if (userResponse == null) {
            kv?.clearAll()
        } else {
            val toJson: String = MoshiHelper.mosh.adapter(UserInfo::class.java).toJson(userResponse)
            kv?.encode("user", toJson)

            // The individual keys are written after the JSON so that `isLogin`, `getAccessToken`
            // and the other readers see the same user without parsing the JSON.
            setLogin(true)
            // When `user_info` is missing, the stored id becomes "" rather than null.
            setUserId(userResponse.user_info?.id ?: "")

            setAccessToken(userResponse.access_token)
            setRefresh_token(userResponse.refresh_token)
            // A missing default-nickname flag becomes true and a missing guide flag becomes false.
            setDefaultNickNameFlag(userResponse.user_info?.defaultNickNameFlag ?: true)
            setNickName(userResponse.user_info?.nickname ?: "")
            setStartChapterGuideFlag(userResponse.user_info?.startChapterGuideFlag ?: false)
        }
    }

    /**
     * Tokens and the "user" JSON are left untouched here, so this only updates profile fields of a
     * login made through `setUser`.
     */
    override fun setUserInfo(userInfo: UserInfoEntity?) {

        if (userInfo == null) {
            kv?.clearAll()
        } else {
            setLogin(true)
            setUserId(userInfo.userId)
            setDefaultNickNameFlag(userInfo.defaultNickNameFlag ?: true)
            setNickName(userInfo.nickname)
            setUserHead(userInfo.avatar)
            setStartChapterGuideFlag(userInfo.startChapterGuideFlag ?: false)
            // A null award flag keeps the stored value (see the check in
            // `setHasUserReceiveOpenPushAward`).
            setHasUserReceiveOpenPushAward(userInfo.hasUserReceiveOpenPushAward)
        }


    }

    override fun cleanAll() {
        kv?.clearAll()
    }

    override fun isLogin(): Boolean {
        // This returns false both when the key is absent and when `kv` is null.
        return kv?.decodeBool("login", false) ?: false
    }

    override fun setLogin(isLogin: Boolean) {
        kv?.encode("login", isLogin)
    }

    override fun getAccessToken(): String? {
        return kv?.decodeString("access_token")
    }
    override fun setRefresh_token(refresh_token: String) {
        kv?.encode("refresh_token", refresh_token)
    }
    override fun getRefresh_token(): String? {
        return kv?.decodeString("refresh_token")
    }

    override fun setAccessToken(accessToken: String) {
        kv?.encode("access_token", accessToken)
    }

    override fun getUserId(): String? {
        return kv?.decodeString("user_id")
    }

    override fun setUserId(user_id: String?) {
        kv?.encode("user_id", user_id)
    }

    fun isFirst(): Boolean {
        // This is true on a fresh store, but false when `kv` is null.
        return kv?.decodeBool("first", true)?:false
    }

    fun setFirst(first: Boolean): Boolean {
        // This returns MMKV's write result, or false when `kv` is null.
        return kv?.encode("first", first)?:false
    }

    override fun isDefaultNickNameFlag(): Boolean {
        return kv?.decodeBool("defaultNickNameFlag", false) ?: false
    }

    override fun setDefaultNickNameFlag(defaultNickNameFlag: Boolean) {
        kv?.encode("defaultNickNameFlag", defaultNickNameFlag)
    }

    override fun getNickName(): String? {
        return kv?.decodeString("nick_name")
    }

    override fun setNickName(nickname: String?) {
        kv?.encode("nick_name", nickname)
    }

    override fun getUserHead(): String? {
        return kv?.decodeString("user_head")
    }

    override fun setUserHead(headUrl: String?) {
        kv?.encode("user_head", headUrl)
    }

    override fun isStartChapterGuideFlag(): Boolean? {
        // With no default passed, a missing key reads as false, so null comes back only when `kv`
        // is null.
        return kv?.decodeBool("startChapterGuideFlag")
    }

    override fun setStartChapterGuideFlag(startChapterGuideFlag: Boolean) {
        kv?.encode("startChapterGuideFlag", startChapterGuideFlag)
    }

    override fun hasUserReceiveOpenPushAward(): Boolean? {
        return kv?.decodeBool("hasUserReceiveOpenPushAward")
    }

    override fun setHasUserReceiveOpenPushAward(hasUserReceiveOpenPushAward: Boolean?) {
        if (hasUserReceiveOpenPushAward != null)
            kv?.encode("hasUserReceiveOpenPushAward", hasUserReceiveOpenPushAward)
    }

    /**
     * 获取聊天背景
     */
    override fun getChatBg(): String? {
        return kv?.decodeString("chatBg")
    }

    /**
     * 保存聊天背景
     */
    override fun saveChatBg(path: String) {
        kv?.encode("chatBg", path)
    }

    fun saveVipInfo(string: String) {
        // The VIP info is stored as an unparsed string, and it is also erased by `clearAll`.
        kv?.encode("vipInfo", string)
    }

    fun getVipInfo(): String? {
        return kv?.decodeString("vipInfo")
    }
}
