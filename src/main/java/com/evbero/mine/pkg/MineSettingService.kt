/*
 * Declares the mine module's HTTP endpoints as a Retrofit interface, whose implementation is
 * generated at runtime when MineSettingServiceKt calls NetworkApi.getApi. Most requests send a
 * plain map as the @Body, so the keys and value types each endpoint accepts are set by the callers
 * and are not checked here. Methods come in two styles. Those returning Flow depend on a Flow call
 * adapter being registered with Retrofit, because Retrofit has none built in. Suspend methods run
 * inside the caller's coroutine and return the ApiResponse directly. buyLiveEvent alone decodes
 * its body straight into a map, without the ApiResponse wrapper.
 */
package com.evbero.mine.pkg

import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.mine.export.entity.UserSystemConfigEntity
import com.evbero.mine.pkg.about.VersionEntity
import com.evbero.mine.pkg.entity.CandyHistory
import com.evbero.mine.pkg.entity.CollectTalk
import com.evbero.mine.pkg.entity.GiftExchange
import com.evbero.mine.pkg.entity.HeartHistoryEntry
import com.evbero.mine.pkg.entity.MemoryBoxEntity
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import com.evbero.mine.pkg.entity.StarSourceEntry
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

@JvmSuppressWildcards
interface MineSettingService {

    // 上传图片
    @Multipart
    @POST("/admin/file/uploadimage")
    fun uploadFile(
        @PartMap requmap: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ): Flow<ApiResponse<CommonUploadReturn>>

    // 更新用户信息
    @POST("/user/api/user/updateUserInfo")
    fun updateUserInfo(@Body input: Map<String, Any?>): Flow<ApiResponse<Map<String, Any>>>

    // 获取用户信息
    @GET("/user/api/user/getUserInfo")
    fun getUserInfo(): Flow<ApiResponse<UserInfoEntity>>

    // 获取用户的钱包余额等信息
    @GET("/pay/api/wallet/getUserVirtualWalletInfo")
    suspend fun  getUserVirtualWalletInfo(): ApiResponse<Map<String, Int>>

    // 获取心糖币使用记录
    @POST("/user/api/history/getCandyPaperList")
    fun getCandyHistory(
        @Body input: Map<String, Any>
    ): Flow<ApiResponse<CandyHistory>>


    // 获取星源使用记录
    @POST("/user/api/history/getStarSourcePage")
    fun getStarSourcePage(
        @Body input: Map<String, Any>
    ): Flow<ApiResponse<StarSourceEntry>>

    // 获取心源使用记录
    @POST("/user/api/history/getHeartSourceList")
    fun getHeartHistory(
        @Body input: Map<String, Any>
    ): Flow<ApiResponse<HeartHistoryEntry>>

    // 退出登录
    @DELETE("/auth/token/logout")
    fun loginOut(): Flow<ApiResponse<Any>>

    // 获取订单看板信息
    @POST("/order/api/order/getOrderBoardInfo")
    fun getOrderBoardInfo(): Flow<ApiResponse<OrderBoardInfoEntity>>

    // 获取随机字符串
    @GET("/admin/mobile/getRandStr")
    fun getRandStr(): Flow<ApiResponse<Any>>

    // 验证验证码
    @POST("/admin/mobile/checkcode")
    suspend fun checkCode(@Body pam: Map<String, Any?>): ApiResponse<Any>

    // 三方登录注册绑定数据
    @POST("/user/api/account/accountBind")
    suspend fun threeLoginBindingData(@Body mutableMap: Map<String, Any?>): ApiResponse<Boolean>

    // 发送短信验证码
    @POST("/admin/mobile/sendSmsCode")
    suspend fun sendLVerifySms(@Body input: Map<String, Any?>): ApiResponse<Any>

    // 检查用户是否绑定
    @POST("/user/api/account/thirdPartyRegisteredFlag")
    suspend fun getUserInfoByOther(@Body pam: Map<String, Any?>): ApiResponse<GetUserInfoOutput>

    // 取消绑定
    @POST("/user/api/account/accountUnBind")
    suspend fun unBindOther(@Body mutableMap: Map<String, Any?>): ApiResponse<Boolean>

    // 兑换心源
    @POST("/commodity/api/virtualCommodity/exchangeHeartSource")
    fun exchangeHeartSource(@Body input: MutableMap<String, Any>): Flow<ApiResponse<Boolean>>

    // 付款购票
    @POST("/live/api/live/buyLive")
    fun buyLiveEvent(@Body pam: Map<String, Any?>): Flow<Map<String, Any>>

    // 获取系统配置信息
    @GET("/user/api/config/getUserSystemConfig")
    fun getUserSystemConfig(): Flow<ApiResponse<UserSystemConfigEntity>>

    // 检查客户端版本
    @POST("/user/api/version/checkclientversion")
    fun checkVersion(@Body mutableMap: MutableMap<String, Any>): Flow<ApiResponse<VersionEntity?>>

    // 添加反馈
    @POST("/user/api/feedback/addFeedback")
    fun addFeedback(@Body input: Map<String, Any>): Flow<ApiResponse<Map<String, Any>>>

    // 查询收藏记录
    @POST("/user/api/userCollectTalk/query")
    fun userCollectTalkQuery(@Body pam: Map<String, Any?>): Flow<ApiResponse<Paged<CollectTalk>>>

    // 删除收藏记录
    @POST("/user/api/userCollectTalk/delete")
    suspend fun userCollectTalkDelete(@Body pam: Map<String, Any?>): ApiResponse<Any>

    //获取直播回忆盒
    @POST("/live/api/liveFavorite/getLiveFavoriteList")
    fun getLiveFavoriteList(@Body pam: MutableMap<String, Any>): Flow<ApiResponse<MemoryBoxEntity>>

    //兑换码兑换
    @POST("/operate/api/redeemCode/redeemCodeExchange")
    suspend fun redeemCodeExchange(@Body input: Map<String, Any?>): ApiResponse<GiftExchange>

    //更新手机号
    @POST("/user/api/account/updateAccountMobile")
    suspend fun updateAccountMobile(@Body pam: Map<String, Any?>): ApiResponse<Any>
}
