/*
 * Describes one commodity with optional fields, plus a method that joins its attribute strings
 * into one.
 */
package com.garrevan.mall.pkg.entity

data class CommodityInfo(

    /**
     * 商品ID
     */
    val commodityId: String? = null,

    /**
     * 商品数量
     */
    val number: Int? = null,

    /**
     * 商品名称
     */
    val commodityName: String? = null,

    /**
     * 商品价格
     */
    val salePrice: String? = null,

    /**
     * 商品规格属性
     */
    val skuAttributeList: List<String>? = null,

    val specImageResourceInfo: SpecImageResourceInfo? = null

) {
    fun getSkuNameList(): String {
        val stringBuilder = StringBuilder()
        // A null list yields an empty string, and each attribute gets three trailing spaces, the
        // last included, so ["Red","XL"] gives "Red   XL   ".
        skuAttributeList?.forEach {
            stringBuilder.append(it).append("   ")
        }
        return stringBuilder.toString()
    }
}
