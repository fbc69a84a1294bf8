/*
 * One page of orders: records holds this page's items, while current, size and total describe the
 * paging.
 */
package com.garrevan.mall.pkg.entity

data class OrderListEntity(
    val current: Int,
    val records: List<OrderEntity>,
    val size: Int,
    val total: Int,
)
