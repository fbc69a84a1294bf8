/*
 * Carries a list of AfterSalesEntity records together with non-null current, total and size
 * counts.
 */
package com.garrevan.mall.pkg.entity

data class AftersalesEntityList(
    val current: Int,
    val records: List<AfterSalesEntity>,
    val total: Int,
    val size: Int

)
