/*
 * Retrofit interface for the account, SMS, login, subscription and user-info endpoints, built once
 * by loginService. Most calls wrap their result in ApiResponse, while login returns a raw map and
 * loginByOther returns UserInfo directly. Retrofit handles the suspend functions itself, and they
 * must be called from a coroutine. The Flow-returning functions need a matching call adapter on
 * the Retrofit instance, since Retrofit has none built in.
 */
package com.evbero.login.pkg.login

import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.network.entity.ApiResponse
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.login.pkg.entity.CheckLoginData
import com.evbero.login.pkg.entity.SendSmsResult
import com.evbero.login.pkg.entity.UserInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps Map<String, Any> as Map<String, Object> in Java signatures; without it Kotlin emits
 * wildcard types, which Retrofit rejects as parameter types.
 */
@JvmSuppressWildcards
interface LoginService {

    /**
     * Body is a free-form map converted to the request body, so the caller chooses the keys; the
     * reply arrives as CheckLoginData.
     */
    @POST("/user/api/account/registeredflag")
    fun checkRegistedFlow(@Body input: Map<String, Any>): Flow<ApiResponse<CheckLoginData>>


    /**
     * The result is an untyped map inside ApiResponse, so callers read fields by key.
     */
    @POST("/admin/mobile/checkcode")
    fun checkcode(@Body input: Map<String, Any>): Flow<ApiResponse<Map<String, Any>>>

    /**
     * 注销账号
     */
    @POST("/user/api/account/deleteAccount")
    fun deleteAccount(@Body input: Map<String, Any>): Flow<ApiResponse<Any>>

    /**
     * 获取随机字符串
     */
    @GET("/admin/mobile/getRandStr")
    fun getRandStr(): Flow<ApiResponse<Any>>

    /**
     *  验证码登录
     */
    @POST("/auth/mobile/token/sms")
    suspend fun login(@Query("mobile") mobile: String, @Query("code") code: String, @Query("grant_type") grant_type: String): Map<String, Any>


    /**
     * 启动App
     */
    @GET("/user/api/user/startApp")
    fun startApp(): Flow<ApiResponse<Any>>


    /**
     * 查询第三方账号是否已注册
     */
    @POST("/user/api/account/thirdPartyRegisteredFlag")
    suspend fun getUserInfoByOther(@Body pam: Map<String, Any>): ApiResponse<GetUserInfoOutput>


    /**
     * 注册
     */
    @POST("/user/api/account/registered")
    suspend fun register(@Body input: Map<String, Any>): ApiResponse<Any>


    /**
     * 第三方用户注册
     */

    @POST("/user/api/user/registered")
    suspend fun registeredTrilateraluser(@Body param: Map<String, Any>): ApiResponse<Map<String, Any>>


    /**
     * A POST with no parameters, so this declaration sends an empty body.
     */
    @POST("/user/api/user/getuserbaseinfo")
    suspend fun getuserbaseinfo(): ApiResponse<UserInfo>


    /**
     * 获取用户信息
     */
    @GET("/user/api/user/getUserInfo")
    fun getUserInfo(): Flow<ApiResponse<UserInfoEntity>>


    /**
     *  第三方登录
     */

    @POST("/auth/third/part/token/code")
    suspend fun loginByOther(
        @Query("thirdPartyCode") thirdPartyCode: String,
        @Query("thirdPartyType") type: Int,
        @Query("verificationCode") code: String?
    ): UserInfo


    /**
     *  手机号一键登录
     */
    @POST("/user/api/account/mobileOneClickLogin")
    fun mobileOneClickLogin(@Body input: Map<String, Any>): Flow<ApiResponse<Map<String, Any>>>


    /**
     * 发送登录注册验证码
     */

    @POST("/admin/mobile/sendSmsCode")
    suspend fun sendLoginOrRegistSms(@Body input: Map<String, Any>): ApiResponse<SendSmsResult>


    @GET("/user/api/user/openApp")
    fun openApp(): Flow<ApiResponse<Boolean>>


    /**
     * Both candy-box calls take a free-form map body and return a Boolean in ApiResponse.
     */
    @POST("/user/api/user/subCandyBoxUpdate")
    fun subUpdate(@Body input: Map<String, Any>): Flow<ApiResponse<Boolean>>

    /**
     * true已经订阅，false没有订阅
     */
    @POST("/user/api/user/getCandyBoxUpdateSubStatus")
    fun getsubUpdatestatu(@Body input: Map<String, Any>): Flow<ApiResponse<Boolean>>


    /**
     * 领取推送奖励
     */

    @GET("/user/api/user/receiveOpenPushAward")
    fun receiveOpenPushAward(): Flow<ApiResponse<Boolean>>


    /**
     * 第三方登录绑定
     */

    @POST("/user/api/account/accountBind")
    suspend fun threeLoginBindingData(@Body mutableMap: Map<String, Any?>): ApiResponse<Boolean>
}
