/*
 * Wraps the VIP API obtained from getVipApi(), covering purchase, order status, welfare and
 * commodity lists, member info, logs, gift receiving and an exchange call. Flow methods pipe each
 * response through mapBaseResp to emit payloads, while the two suspend methods return the
 * ApiResponse for the caller to inspect.
 */
package com.evbero.mine.pkg.repository

import com.evbero.common.PayType
import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.PayOrderStatus
import com.evbero.common.entity.VipWelfare
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import com.evbero.mine.export.callback.UserVipInfo
import com.evbero.mine.pkg.entity.UserVipLog
import com.evbero.mine.pkg.entity.VipCommoditData
import com.evbero.mine.pkg.network.getVipApi

import kotlinx.coroutines.flow.Flow

class VipRepository {

    /**
     * 购买会员
     */
    fun vipCommodityBuyVip(
        orderId:String,
        payType: PayType
    ): Flow<CommonOrderPayEntity> {
        // The order id goes under the key id, and the pay type is sent as its type field rather
        // than as the enum itself.
        return getVipApi().vipCommodityBuyVip(
            mutableMapOf(
                "id" to orderId,
                "payType" to payType.type,
            )
        ).mapBaseResp()
    }

    suspend fun getOrderStatusInfo(orderId:String):ApiResponse<PayOrderStatus>{
        // orderId is passed directly rather than in a map, and the unwrapped-free ApiResponse
        // comes back for the caller to read.
        return getVipApi().getOrderStatusInfo(orderId)
    }
    /**
     * 获取会员福利
     */
    fun vipCommodityListWelfare(): Flow<List<VipWelfare>> {
        return getVipApi().vipCommodityListWelfare().mapBaseResp()
    }

    /**
     * 会员列表
     */
    fun vipCommodityList(): Flow<List<VipCommoditData>> {
        return getVipApi().vipCommodityList().mapBaseResp()
    }

    /**
     * 获取用户会员信息
     */
    fun getUserVipInfo(): Flow<UserVipInfo> {
        return getVipApi().getUserVipInfo().mapBaseResp()
    }
    /**
     * 获取用户会员信息
     */
    suspend fun getUserVipInfoSup(): ApiResponse<UserVipInfo> {
        // This returns the same member info as getUserVipInfo, but for suspend callers, and keeps
        // the ApiResponse wrapper instead of unwrapping it.
        return getVipApi().getUserVipInfoSup()
    }


    fun listUserVipLog(): Flow<List<UserVipLog>> {
        return getVipApi().listUserVipLog().mapBaseResp()
    }

    fun vipReceiveGift(): Flow<Boolean> {
        return getVipApi().vipReceiveGift().mapBaseResp()
    }

    fun userElectricityExchange(): Flow<Map<String, Any?>> {
        // The request body always holds type set to 1; no argument from the caller can change it.
        return getVipApi().userElectricityExchange(
            mutableMapOf(
                "type" to 1,
            )
        ).mapBaseResp()
    }
}
