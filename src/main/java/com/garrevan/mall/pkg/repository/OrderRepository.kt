/*
 * Wraps the order network API so callers receive Kotlin Flows of order, payment, after-sales,
 * logistics and customer-service data. Most methods put their arguments into a request map, call
 * getOrderApi() and unwrap the response with mapBaseResp into the payload type. getOrderList,
 * appsale, getAftersalesList and customerservice instead return the raw ApiResponse, so the caller
 * handles status itself. getOrderStatusInfo is a suspend call with one result rather than a Flow.
 * getUserDefaultAddress goes to the address service instead of the order API. The class holds no
 * state, and getOrderApi() is called again on every request.
 */
package com.garrevan.mall.pkg.repository

import com.garrevan.mall.pkg.entity.AftersalesDetail
import com.garrevan.mall.pkg.entity.AftersalesEntityList
import com.garrevan.mall.pkg.entity.CustomerEntity
import com.garrevan.mall.pkg.entity.LogisticsEntity
import com.garrevan.mall.pkg.entity.OrderEntity
import com.garrevan.mall.pkg.entity.OrderListEntity
import com.garrevan.mall.pkg.entity.ReasonContent
import com.garrevan.mall.pkg.network.getOrderApi
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.PayOrderStatus
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import com.evbero.mine.export.callback.getMineAddressService
import com.evbero.mine.export.entity.AddressEntity

import kotlinx.coroutines.flow.Flow

class OrderRepository {

    /**
     * 获取订单详情数据
     */
    fun getOrderDetail(orderId:String):Flow<OrderEntity>{
        return getOrderApi().getOrderDetail(mutableMapOf("orderId" to orderId)).mapBaseResp()
    }

    /**
     * 取消订单
     */
    fun cancelOrder(orderId:String,reasonId:String?):Flow<Boolean>{
        // reasonId may be null, and then "reasonType" is sent with a null value. Generic types are
        // erased, so the cast changes only the static type and does not check the entries.
        return getOrderApi().cancelOrder(mutableMapOf("orderId" to orderId,"reasonType" to reasonId) as Map<String, Any>).mapBaseResp()
    }

    /**
     * 获取订单取消原因列表
     */
    fun getReasonList(typeId:String):Flow<List<ReasonContent>>{
        // The type id is passed as a plain argument, not inside a request map.
        return getOrderApi().getReasonList(typeId).mapBaseResp()
    }

    /**
     * 提醒发货
     */
    fun remindOrder(id:String):Flow<Boolean>{
        // This call and confirmOrder key the order by "id", while the other order calls use
        // "orderId".
        return getOrderApi().remindOrder(mutableMapOf("id" to id)).mapBaseResp()
    }


    /**
     * 确认收货
     */
    fun confirmOrder(id:String):Flow<Boolean>{
        return getOrderApi().confirmOrder(mutableMapOf("id" to id)).mapBaseResp()
    }

    /**
     * 获取用户默认收货地址
     */
    fun getUserDefaultAddress():Flow<AddressEntity>{
        // The address service's Flow is returned unchanged, with no mapBaseResp step.
        return getMineAddressService().getUserDefaultAddress()
    }

    /**
     * 商品立即下单
     */
    fun orderBuy(addressId:String,commoditySkuId:String,number:Int,payType:Int):Flow<CommonOrderPayEntity>{
        // The map holds both String and Int values; number and payType stay Ints rather than being
        // turned into strings.
        return getOrderApi().orderBuy(mutableMapOf("addressId" to addressId,"commoditySkuId" to commoditySkuId,"number" to number,"payType" to payType)).mapBaseResp()
    }

    /**
     * 订单去支付
     */
    fun payOrder(orderId:String,payType: Int):Flow<CommonOrderPayEntity>{
        return getOrderApi().payOrder(mutableMapOf("orderId" to orderId,"payType" to payType)).mapBaseResp()
    }

    /**
     * 获取订单列表数据
     */
    fun getOrderList(map: Map<String, Any>): Flow<ApiResponse<OrderListEntity>> {
        // The caller builds the paging or filter map, and it is passed through unchanged.
        return getOrderApi().getOrderPage(map)
    }

    /**
     * 获取订单状态
     */
    suspend fun getOrderStatusInfo(orderId:String):ApiResponse<PayOrderStatus> {
        // Suspends until the single response arrives; the whole ApiResponse is returned, with no
        // unwrapping.
        return getOrderApi().getOrderStatusInfo(orderId)
    }

    /**
     * 申请售后
     */
    fun appsale(map: Map<String, Any>):Flow<ApiResponse<Boolean>>{
        return getOrderApi().applySale(map)
    }

    /**
     * 获取售后列表
     */
    fun getAftersalesList(map: Map<String, Any>): Flow<ApiResponse<AftersalesEntityList>> {
        return getOrderApi().getMaintainOrderPage(map)
    }

    /**
     * 获取物流详情
     */
    fun getOrderExpressInfo(orderId:String):Flow<LogisticsEntity>{
        return getOrderApi().getOrderExpressInfo(mutableMapOf("orderId" to orderId)).mapBaseResp()
    }

    /**
     * 售后详情
     */
    fun getAfterDetail(id:String):Flow<AftersalesDetail>{
        return getOrderApi().getAfter(mutableMapOf("id" to id)).mapBaseResp()
    }

    /**
     * 取消售后
     */
    fun canclesale(id:String):Flow<Boolean>{
        return getOrderApi().cancelSale(mutableMapOf("id" to id)).mapBaseResp()
    }


    /**
     * 删除售后
     */
    fun delSale(id:String):Flow<Boolean>{
        return getOrderApi().delSale(mutableMapOf("id" to id)).mapBaseResp()
    }

    /**
     * 客服中心
     */
    fun customerservice():Flow<ApiResponse<CustomerEntity>>{
        // Sends an empty parameter map.
        return getOrderApi().getCustomerService(mutableMapOf())
    }


}
