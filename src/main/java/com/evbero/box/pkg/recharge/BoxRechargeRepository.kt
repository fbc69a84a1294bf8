/*
 * Thin data layer for the recharge screen. Each suspend method forwards to the shared, lazily
 * built boxRechargeService and returns its ApiResponse unchanged. The welfare list is the
 * exception: it comes back as a Flow whose responses are unwrapped by mapBaseResp.
 */
package com.evbero.box.pkg.recharge

import com.evbero.common.entity.CommonOrderPayEntity
import com.evbero.common.entity.VipWelfare
import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow

class BoxRechargeRepository {

    //获取虚拟货物列表，糖，钻
    suspend fun virtualCommodityList(type:Int): ApiResponse<List<VirtualCommodity>> {
        return boxRechargeService.virtualCommodityList(type)
    }

    //购买糖，钻
    suspend fun storeBuyCandy(goodID: String, goodNum: Int, payType: Int): ApiResponse<CommonOrderPayEntity> {
        // The three arguments go into the POST body map under the keys id, number and payType, so
        // renaming a key changes the request sent.
        return    boxRechargeService.commonPayData(mutableMapOf("id" to goodID,"number" to goodNum,"payType" to payType))
    }

    //获取用户糖，钻
    suspend fun getUserVirtualWalletInfo(): ApiResponse<Map<String,Int>> {
        return boxRechargeService.getUserVirtualWalletInfo()
    }

    fun vipCommodityListWelfare(): Flow<List<VipWelfare>> {
        // This method is not suspend because the service returns a Flow. mapBaseResp turns a Flow
        // of ApiResponse into a Flow of the list itself.
        return boxRechargeService.vipCommodityListWelfare().mapBaseResp()
    }

}
