/*
 * Wraps the login service's calls for the login module, turning plain arguments into the request
 * maps and usernames the service expects. Methods that return a Flow pass on the service's flow
 * unchanged, while suspend methods wait for a single response. The SMS path runs in order:
 * getRandStr supplies a random string, then sendLoginSms or sendRegisterSms adds a time and a
 * random digit and signs them with the number, and sendLoginOrRegistSms posts everything as one
 * map.
 */
package com.evbero.login.pkg.repository

import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.network.entity.ApiResponse
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.login.pkg.entity.CheckLoginData
import com.evbero.login.pkg.entity.SendSmsResult
import com.evbero.login.pkg.entity.UserInfo
import com.evbero.login.pkg.login.getLoginService
import com.evbero.login.pkg.utils.SignUtils

import kotlinx.coroutines.flow.Flow

class LoginRepository {

    /**
     * Sends the number under the single key "mobile".
     */
    fun checkRegistered(mobile: String): Flow<ApiResponse<CheckLoginData>> =
            getLoginService().checkRegistedFlow(mutableMapOf("mobile" to mobile))

    fun getRandStr(): Flow<ApiResponse<Any>> {
        return getLoginService().getRandStr()
    }

    suspend fun getuserbaseinfo(): ApiResponse<UserInfo> = getLoginService().getuserbaseinfo()

    suspend fun sendLoginOrRegistSms(mobile: String, t: Long, v: Int, passwd: String, randStr: String, smsType: Int)
            : ApiResponse<SendSmsResult> {
        // The map keys are the request field names; when called from sendSignedSms, passwd holds
        // the SignUtils signature, not a user password.
        val map = mutableMapOf<String, Any>()
        map["mobile"] = mobile
        map["passwd"] = passwd
        map["randStr"] = randStr
        map["smsType"] = smsType
        map["t"] = t
        map["v"] = v
        return getLoginService().sendLoginOrRegistSms(map)
    }

    /**
     * Signs and sends the login code (smsType 2) with the random string from getRandStr.
     */
    suspend fun sendLoginSms(mobile: String, randStr: Any?): ApiResponse<SendSmsResult> =
            sendSignedSms(mobile, randStr.toString(), 2)

    /**
     * Signs and sends the registration code (smsType 1).
     */
    suspend fun sendRegisterSms(mobile: String, randStr: Any?): ApiResponse<SendSmsResult> =
            sendSignedSms(mobile, randStr.toString(), 1)

    /**
     * The same t, v and randStr go into the signature and into the plain request fields, so each
     * is taken once here and reused; drawing them again would make the fields disagree with the
     * signature.
     */
    private suspend fun sendSignedSms(mobile: String, randStr: String, smsType: Int): ApiResponse<SendSmsResult> {
        val t = System.currentTimeMillis()
        val v = SignUtils.getRandom(0, 9)
        // mobile.toLong() throws NumberFormatException for a number with a plus sign, spaces or
        // other non-digits, before any request is sent.
        return sendLoginOrRegistSms(mobile, t, v, SignUtils.sign(mobile.toLong(), t, v, randStr), randStr, smsType)
    }

    // The SMS login expects the mobile number with an "SMS@" prefix as the username
    suspend fun login(mobile: String, code: String, grant_type: String) =
            getLoginService().login("SMS@$mobile", code, grant_type)
    suspend fun register(req: MutableMap<String, Any>) = getLoginService().register(req)
    suspend fun getUserInfoByOther(map: MutableMap<String, Any>): ApiResponse<GetUserInfoOutput> =
            getLoginService().getUserInfoByOther(map)
    /**
     * Unlike the other calls, this returns the UserInfo itself rather than an ApiResponse wrapper.
     */
    suspend fun loginByOpenId(unionid: String, thirdType: Int, verificationCode: String?): UserInfo =
            getLoginService().loginByOther(unionid, thirdType, verificationCode)

    /**
     * bindQQ and bindWX make the same binding call, so which account is bound depends only on what
     * the caller puts in params.
     */
    suspend fun bindQQ(params: MutableMap<String, Any?>) = getLoginService().threeLoginBindingData(params)
    suspend fun bindWX(params: MutableMap<String, Any?>) = getLoginService().threeLoginBindingData(params)
    fun openApp(): Flow<ApiResponse<Boolean>> = getLoginService().openApp()
    fun startApp(): Flow<ApiResponse<Any>> {
        return getLoginService().startApp()
    }
    fun getUserInfo(): Flow<ApiResponse<UserInfoEntity>> {
        return getLoginService().getUserInfo()
    }
    fun receiveOpenPushAward(): Flow<ApiResponse<Boolean>> {
        return getLoginService().receiveOpenPushAward()
    }
    /**
     * The one-click token goes into a map under "loginToken".
     */
    fun mobileOneClickLogin(loginToken: String):Flow<ApiResponse<Map<String, Any>>>{
        return getLoginService().mobileOneClickLogin(mutableMapOf("loginToken" to loginToken))
    }
}
