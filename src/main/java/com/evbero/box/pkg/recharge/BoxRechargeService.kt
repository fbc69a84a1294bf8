/*
 * Declares the Retrofit endpoints of the recharge feature and one shared, lazily created
 * implementation of them. Three calls are suspend functions that return ApiResponse. The welfare
 * list instead returns a Flow of ApiResponse, which the repository unwraps.
 */
package com.evbero.box.pkg.recharge

import com.evbero.common.CommonConstants
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.VipWelfare
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.network.NetworkApi
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Created through NetworkApi against the common base URL on first access, then reused by every
 * caller.
 */
val boxRechargeService by lazy{
    NetworkApi.INSTANCE.getApi(BoxRechargeService::class.java, CommonConstants.BASE_API_URL)
}

interface BoxRechargeService {

    /**
     * 获取虚拟货物列表，糖，钻
     */
    @GET("/commodity/api/virtualCommodity/list")
    suspend fun virtualCommodityList(@Query("type") type: Int): ApiResponse<List<VirtualCommodity>>


    @GET("/pay/api/wallet/getUserVirtualWalletInfo")
    suspend fun getUserVirtualWalletInfo(): ApiResponse<Map<String,Int>>


    //购买糖，钻
    @POST("/commodity/api/virtualCommodity/buy")
    suspend fun commonPayData(@Body input: Map<String,@JvmSuppressWildcards Any?>): ApiResponse<CommonOrderPayEntity>

    @GET("/commodity/api/vipCommodity/listWelfare")
    fun vipCommodityListWelfare(): Flow<ApiResponse<List<VipWelfare>>>

}
