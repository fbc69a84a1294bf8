package com.garrevan.mall.pkg.entity.goods

import android.os.Parcelable
import com.evbero.callback.databind.CharsequenceObservableField
import com.evbero.callback.databind.IntObservableField
import com.evbero.common.entity.CommonImageResource
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * 商品实体
 */
@Parcelize
data class GoodsEntity(
    /**
     * 商品描述
     */
    val commodityDescription: String?,
    /**
     * 详情图片
     */
    val commodityDetailImages: List<CommonImageResource>?,
    /**
     * 商品图片
     */
    var commodityImages: List<CommonImageResource>?,
    /**
     * 商品名称
     */
    val commodityName: String?,
    /**
     * 实价价格
     */
    var commoditySalePrice: String?,
    /**
     * 市场价格
     */
    var commodityLinePrice: String?,
    /**
     * id
     */
    val id: Long?,
    /**
     * 担保
     */
    val securityDescription: String?,
    /**
     * 物流
     */
    val shippingDescription: String?,
    /**
     * 介绍
     */
    val subTitle: String?
) : Parcelable {
    /**
     * 库存
     */
    var stockNumber: Int? = null

    /**
     * 购买数量
     */
    @Json(ignore = true)
    val buyQualityObf =
        IntObservableField()

    /**
     * 购买总价格
     */
    @Json(ignore = true)
    val totalPriceObf =
        CharsequenceObservableField()
}
