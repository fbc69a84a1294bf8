/*
 * Fetches one goods detail by id and flattens it for the UI into a list holding the detail first,
 * then each non-null resource entry in order.
 */
package com.evbero.home.pkg.repository

import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import com.evbero.home.pkg.entity.goods.GoodsDetailEntity
import com.evbero.home.pkg.network.getApiHome

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * @Description 商品仓库
 */
class GoodsRepository {

    /******************************** 数据请求层-自身接口逻辑 ********************************/
    fun getGoodsDetail(id: Long): Flow<ApiResponse<GoodsDetailEntity>> =
        getApiHome().getGoodsDetail(mutableMapOf("id" to id))

    /******************************** 数据转换层-为UI层提供数据（禁止在此层编写业务） ********************************/

    fun getGoodsDetailPageInfo(id: Long): Flow<List<Any>> =
        getGoodsDetail(id).mapBaseResp().map {
            val result = arrayListOf<Any>()
            // A null detail leaves the list empty.
            it?.apply {
                result.add(this)
                commodityResources?.forEachIndexed { index, realGoodsResourceInfo ->
                    realGoodsResourceInfo?.apply {
                        // Compares with the full list's last index, so three entries flag only
                        // index 2, and a null final entry leaves none flagged.
                        isLast = index == commodityResources.lastIndex
                        result.add(this)
                    }
                }
            }
            result
        }
}
