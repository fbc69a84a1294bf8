package com.evbero.mine.pkg.entity

import com.evbero.common.entity.CommonImageResource

/**
 * 物流信息
 *
 */
data class OrderLogisticsInfo(
        /**
         * 商品图片信息
         */
        val commodityImageInfo: CommonImageResource?,

        /**
         * 物流公司名称
         */
        val companyName: String?,

        /**
         * 物流公司名称简称
         */
        val companyShortName : String?,

        /**
         * id
         */
        val id: String,

        /**
         * 物流明细
         */
        val logisticsInfoContent: LogisticsInfoContent?,

        /**
         * 物流单号
         */
        val logisticsId: String?,

        /**
         * 订单记录id
         */
        val orderRecordId: String?
)
