/*
 * Holds an order board summary: four nullable counts, which can be changed after construction,
 * plus an optional logistics record that cannot.
 */
package com.evbero.mine.pkg.entity

/**
 * Every field may be null, so callers must handle a missing count or logistics record.
 */
data class OrderBoardInfoEntity(
        val orderLogisticsInfo: OrderLogisticsInfo?,

        /**
         * 维修数
         */
        var maintainNumber: Int?,

        /**
         * 待发货数
         */
        var toBeDeliveredNumber: Int?,

        /**
         * 待付款数
         */
        var toBePaidOrderNumber: Int?,

        /**
         * 待收货数
         */
        var toBeReceiveNumber: Int?
)
