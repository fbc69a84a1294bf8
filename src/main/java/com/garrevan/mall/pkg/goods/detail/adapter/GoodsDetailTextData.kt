package com.garrevan.mall.pkg.goods.detail.adapter

/**
 * The goods description, shown as plain text below the detail pictures.
 */
data class GoodsDetailTextData(val text: String)
