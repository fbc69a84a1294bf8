/*
 * Row model that pairs one image resource with its position in the full list of image URLs.
 */
package com.garrevan.mall.pkg.goods.detail.adapter

import com.evbero.common.entity.CommonImageResource

data class GoodsDetailImageBinderData(
    val data:CommonImageResource,
    val index:Int,
    val images:List<String>,
    var isLast:Boolean = false)
