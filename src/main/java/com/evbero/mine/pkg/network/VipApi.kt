/*
 * Declares the VIP endpoints as a Retrofit interface: order status lookup, VIP products and
 * privileges, purchase, user VIP info, opening records, gift claim and electricity exchange. Most
 * methods return a Flow of ApiResponse. getOrderStatusInfo and getUserVipInfoSup are instead
 * suspend functions that return the response directly to a caller already in a coroutine.
 * getUserVipInfo and getUserVipInfoSup hit the same path and differ only in this calling style.
 * The exchange result comes back as an untyped map.
 */
package com.evbero.mine.pkg.network

import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.PayOrderStatus
import com.evbero.common.entity.VipWelfare
import com.evbero.common.network.entity.ApiResponse
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.pkg.entity.UserVipLog
import com.evbero.mine.pkg.entity.VipCommoditData

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps Map<String, Any> free of wildcards so Retrofit accepts it as a body type.
 */
@JvmSuppressWildcards
interface VipApi {

    /**
     * 订单状态换取
     */
    @GET("/order/api/order/getOrderStatusInfo")
    suspend fun getOrderStatusInfo(@Query("id") id: String): ApiResponse<PayOrderStatus>

    /**
     * 会员商品信息
     */
    @GET("/commodity/api/vipCommodity/list")
    fun vipCommodityList(): Flow<ApiResponse<List<VipCommoditData>>>

    /**
     * 会员特权信息接口
     */
    @GET("/commodity/api/vipCommodity/listWelfare")
    fun vipCommodityListWelfare(): Flow<ApiResponse<List<VipWelfare>>>

    /**
     * 购买vip
     */
    @POST("/commodity/api/vipCommodity/buyVip")
    fun vipCommodityBuyVip(@Body body: Map<String, Any>): Flow<ApiResponse<CommonOrderPayEntity>>

    /**
     * 获取用户会员信息
     */
    @GET("/user/api/vip/getUserVipInfo")
    fun getUserVipInfo(): Flow<ApiResponse<UserVipInfo>>

    /**
     * 获取用户会员信息 （挂起式）
     */
    @GET("/user/api/vip/getUserVipInfo")
    suspend fun getUserVipInfoSup(): ApiResponse<UserVipInfo>

    /**
     * 开通记录
     */
    @GET("/user/api/vip/listUserVipLog")
    fun listUserVipLog(): Flow<ApiResponse<List<UserVipLog>>>

    /**
     * vip领取赠送电力
     */
    @POST("/user/api/vip/receive")
    fun vipReceiveGift(): Flow<ApiResponse<Boolean>>

    /**
     * 电力兑换
     */
    @POST("/user/api/userElectricity/exchange")
    fun userElectricityExchange(@Body body: Map<String, Any>): Flow<ApiResponse<Map<String, Any>>>
}
