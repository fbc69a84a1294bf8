/*
 * Declares the HTTP endpoints for cards, the wallet, lottery pools, drawing and virtual goods, and
 * exposes one lazily created implementation. That instance is built through NetworkApi against the
 * common base URL on first access and shared afterwards. Most calls are suspend functions
 * returning an ApiResponse, while the card list is returned as a Flow.
 */
package com.evbero.box.pkg

import com.evbero.box.pkg.entity.AvatarData
import com.evbero.box.pkg.entity.FetterCardsList
import com.evbero.box.pkg.entity.LotteryEntity
import com.evbero.box.pkg.entity.LottrePre
import com.evbero.box.pkg.entity.OperatorData
import com.evbero.box.pkg.entity.OperatorDetail
import com.evbero.common.CommonConstants
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.network.NetworkApi
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

val boxService by lazy {
    NetworkApi.INSTANCE.getApi(
        BoxService::class.java,
        CommonConstants.BASE_API_URL
    )
}

/**
 * Gives Java callers a static method named boxServiceOf that returns the same shared instance.
 */
@JvmName("boxServiceOf")
fun getBoxService() = boxService

/**
 * Request body maps mark their Any? values with JvmSuppressWildcards so Retrofit sees Map<String,
 * Object> rather than a wildcard value type.
 */
interface BoxService {

    // 获取卡片列表
    @POST("/story/api/card/getFetterCardList")
    fun getFetterCardList(
        @Body data: Map<String, @JvmSuppressWildcards Any?>,
    ): Flow<ApiResponse<FetterCardsList>>

    // 查询抽卡用户金额，获得糖果数
    @GET("/pay/api/wallet/getUserVirtualWalletInfo")
    suspend fun getUserVirtualWalletInfo(): ApiResponse<Map<String, Int>>

    // 用户拥有的卡
    @POST("/story/api/card/getFetterCardAvatarList")
    suspend fun getAvatarList(): ApiResponse<AvatarData>

    // 抽卡池列表
    @POST("/operate/api/lottery/getLotteryList")
    suspend fun getLotteryList(@Body data: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<OperatorData>

    // 抽卡预览
    @POST("/operate/api/lottery/getLotteryPrizePreviewList")
    suspend fun getLotteryPrizePreviewList(@Body data: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<LottrePre>

    // 用户抽卡
    @POST("/user/api/lottery/lottery")
    suspend fun userLottery(@Body data: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<LotteryEntity>

    /**
     * Posts a purchase of a virtual commodity and returns the order payment data as
     * CommonOrderPayEntity.
     */
    @POST("/commodity/api/virtualCommodity/buy")
    suspend fun commonPayData(@Body data: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<CommonOrderPayEntity>

    /**
     * Returns the detail of one lottery pool as OperatorDetail.
     */
    @POST("/operate/api/lottery/getLotteryDetail")
    suspend fun getLotteryDetail(@Body data: Map<String, @JvmSuppressWildcards Any?>): ApiResponse<OperatorDetail>

    // 虚拟商品获取
    @GET("/commodity/api/virtualCommodity/list")
    suspend fun virtualCommodityList(@Query("type") type: Int): ApiResponse<List<VirtualCommodity>>

}
