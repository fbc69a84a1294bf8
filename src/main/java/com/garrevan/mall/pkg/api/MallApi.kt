/*
 * Declares the mall module's Retrofit endpoints. Each method sends a POST to a fixed path and
 * returns a Flow of ApiResponse that wraps the entity type. The banner and category calls send no
 * request body. The goods page, detail and sku calls send a map built by the caller as the body,
 * so the caller chooses the keys the server receives.
 */
package com.garrevan.mall.pkg.api

import com.garrevan.mall.pkg.entity.MallCategoryListEntity
import com.garrevan.mall.pkg.entity.MallHomeBannerEntity
import com.garrevan.mall.pkg.entity.goods.GoodsDetailSkuEntity
import com.garrevan.mall.pkg.entity.goods.GoodsEntity
import com.garrevan.mall.pkg.entity.goods.GoodsListEntity
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Callers get an instance through mallApi in MallApiKt, which builds it against the common base
 * URL.
 */
interface MallApi {

    /**
     * 轮播图接口
     */
    @POST("/operate/api/banner/getMallBannerList")
    fun getMallHomeBanner(): Flow<ApiResponse<MallHomeBannerEntity>>

    /**
     * 商品分类列表接口
     */
    @POST("/commodity/api/commodity/getCommodityCategoryList")
    fun getMallCategoryList(): Flow<ApiResponse<MallCategoryListEntity>>

    /**
     * 商品列表接口
     */
    @POST("/commodity/api/commodity/getCommodityPage")
    fun getGoodsPage(@Body params: MutableMap<String, Any>): Flow<ApiResponse<Paged<GoodsListEntity>>>

    /**
     * 商品详情接口
     */
    @POST("/commodity/api/commodity/getCommodityDetail")
    fun getGoodsDetail(@Body params: MutableMap<String, Any>): Flow<ApiResponse<GoodsEntity>>

    /**
     * 商品的规格接口
     */
    @POST("/commodity/api/commodity/getCommoditySpecifications")
    fun getGoodsSku(@Body params: MutableMap<String, Any>): Flow<ApiResponse<GoodsDetailSkuEntity>>


}
