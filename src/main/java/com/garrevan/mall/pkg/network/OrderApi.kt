/*
 * Declares the HTTP endpoints the order, payment, after-sales, logistics and upload screens call.
 * Most POST methods take an untyped string-keyed map that the configured converter turns into the
 * request body, so field names and value types are checked only by the server. Nearly every method
 * returns a Flow of ApiResponse, so nothing is sent until that flow is collected.
 * getOrderStatusInfo is the only suspend function, and it returns the response directly.
 */
package com.garrevan.mall.pkg.network

import com.garrevan.mall.pkg.entity.AftersalesDetail
import com.garrevan.mall.pkg.entity.AftersalesEntityList
import com.garrevan.mall.pkg.entity.CustomerEntity
import com.garrevan.mall.pkg.entity.LogisticsEntity
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.entity.OrderListEntity
import com.garrevan.mall.pkg.entity.ReasonContent
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.entity.PayOrderStatus
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

interface OrderApi {
    /**
     * 提交普通预订单
     */
    @POST("/order/api/order/buy")
    fun orderBuy(@Body map: Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<CommonOrderPayEntity>>
    /**
     * 商品付款
     */
    @POST("/order/api/order/payOrder")
    fun payOrder(@Body map: Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<CommonOrderPayEntity>>

    /**
     * 获取当前订单状态
     */
    @GET("/order/api/order/getOrderStatusInfo")
    suspend fun getOrderStatusInfo(@Query("id") id: String): ApiResponse<PayOrderStatus>

    /**
     * 获取随机数
     */
    @GET("/admin/mobile/getRandStr")
    fun getRandStr(): Flow<ApiResponse<String>>

    /**
     * 查询售后类型
     */
    @GET("/order/api/order/getReasonList")
    fun getReasonList(@Query("typeId") typeId:String): Flow<ApiResponse<List<ReasonContent>>>

    /**
     * 上传图片
     */
    @Multipart
    @POST("/admin/file/uploadimage")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @PartMap requmap: Map<String, @JvmSuppressWildcards RequestBody>
    ): Flow<ApiResponse<CommonUploadReturn>>

    /**
     * 获取订单列表
     */
    @POST("/order/api/order/getOrderPage")
    fun getOrderPage(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<OrderListEntity>>

    /**
     * 获取订单详情
     */
    @POST("/order/api/order/getOrderDetail")
    fun getOrderDetail(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<OrderEntity>>

    /**
     * 取消订单
     */
    @POST("/order/api/order/cancelOrder")
    fun cancelOrder(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 删除订单
     */
    @POST("/order/api/order/delete")
    fun delOrder(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 删除售后
     */
    @POST("/order/api/order/deleteMaintainOrder")
    fun delSale(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 确认收货
     */
    @POST("/order/api/order/confirm")
    fun confirmOrder(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 提醒发货/退货
     */
    @POST("/order/api/order/remind")
    fun remind(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 申请售后
     */
    @POST("/order/api/order/applySale")
    fun applySale(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 提醒发货
     */
    @POST("/order/api/order/remind")
    fun remindOrder(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 获取售后列表
     */
    @POST("/order/api/order/getMaintainOrderPage")
    fun getMaintainOrderPage(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<AftersalesEntityList>>

    /**
     * 得到售后记录详情
     */
    @POST("/order/api/order/getMaintainOrderDetail")
    fun getAfter(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<AftersalesDetail>>

    /**
     * 获取物流信息
     */
    @POST("/order/api/order/getOrderExpressInfo")
    fun getOrderExpressInfo(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<LogisticsEntity>>

    /**
     * 取消售后
     */
    @POST("/order/api/order/cancelSale")
    fun cancelSale(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<Boolean>>

    /**
     * 获取官方客服
     */
    @POST("/operate/api/officialCustomer/getOfficialCustomerDetail")
    fun getCustomerService(@Body map:Map<String, @JvmSuppressWildcards Any>): Flow<ApiResponse<CustomerEntity>>

}
