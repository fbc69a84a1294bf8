package com.garrevan.mall.pkg.entity

import com.evbero.common.OrderStatus

/**
 * Order record whose getters pick labels, times and amounts by status; orderStatus is a var, so
 * each getter reads the status current at call time.
 */
data class OrderEntity(
    val activityPreferentialPrice: String?,      // 活动优惠金额
    val cancelPayTime: String?,                  // 取消支付时间
    val commodityInfoList: List<OrderCommodityInfo>?, // 商品列表
    val commodityName: String?,                // 商品名称
    val createBy: String?,                  // 创建人
    val createTime: String?,                  /* 创建时间 */
    val freightPrice: Double?,                // 运费
    val id: String?,
    val lastPayTime: String?,                    // 付款时间
    val logisticsInfo: LogisticsInfo?,                // 物流信息
    val orderAddressInfo: OrderAddressInfo?,            // 收件人信息
    val orderAmount: String?,                // 订单金额
    val orderNo: String?,                 /* 订单号 */
    var orderStatus: Int?,                  // 订单状态
    var orderStatusFormat: String?,      // 订单状态中文名称
    val orderType: Int?,
    val payAmount: String?,                  // 原订单支付金额
    val payNo: String?,
    val payStatus: Int?,
    val payTime: String?,                     // 支付时间
    val payType: Int?,                   // 支付方式
    val preferentialAmount: String?,               // 优惠金额
    val realityAmount: String?,                     // 订单支付金额
    val refundPrice: String?,                    // 退款金额
    val remindFlag: Boolean?,                  // 是否可以提醒发货

    val applySaleFlag: Boolean?,
    val updateAddressFlag: Boolean?,

    val userId: String?,                    // 用户Id
    val shipTime: String?,  //发货时间
    val autoConfirmTime: String?,   //自动确认收货时间
    val userConfirmTime: String?   //用户确认收货时间
) {

    // Counts a null list as empty and a null number as zero, e.g. numbers 2, null and 3 give "5",
    // returned as text for display.
    fun getTotalNum(): String {
        var count = 0

        commodityInfoList?.forEach {
            count += it.number ?: 0
        }

        return count.toString()
    }

    /**
     * 根据不同的状态展示标题
     *   待支付-下单时间
     *   取消及异常-""
     *   其他-付款时间
     */
    fun getTag2Title(): String {
        // Any status outside the listed codes, including null, falls to the paid-time label.
        return when (orderStatus) {
            OrderStatus.WAIT_PAY.code -> {
                "下单时间"
            }
            OrderStatus.USER_CANCEL.code, OrderStatus.SYSTEM_CANCEL.code, OrderStatus.MANAGER_CANCEL.code, OrderStatus.ERROR.code -> {
                ""
            }
            else -> {
                // 其余都是支付时间
                "付款时间"
            }
        }
    }

    // Uses the same status branches as getTag2Title, so each value matches its label.
    fun getContent2Title(): String {
        return when (orderStatus) {
            OrderStatus.WAIT_PAY.code -> {
                // A pending-payment order with a null createTime throws here.
                this.createTime!!
            }
            OrderStatus.USER_CANCEL.code, OrderStatus.SYSTEM_CANCEL.code, OrderStatus.MANAGER_CANCEL.code, OrderStatus.ERROR.code -> {
                ""
            }
            else -> {
                // A missing payTime shows as an empty string.
                this.payTime ?: ""
            }
        }
    }

    // 展示发货时间
    fun getSendTimeVisible(): Boolean {
        // Shipped and finished orders both show the shipping time; only finished ones also show
        // the finish time.
        return orderStatus == OrderStatus.SEND_GOODS.code || orderStatus == OrderStatus.FINISH.code
    }

    // 展示完成时间
    fun getFinishedTimeVisible(): Boolean {
        return orderStatus == OrderStatus.FINISH.code
    }

    // 展示价格描述   分两种 :   待付款及取消   描述为: 共{商品数}件，合计     其他: 共{商品数}件，实付款
    fun getShowPriceDes(): String {
        // ERROR is not in this list, so error orders get the paid wording, unlike getTag2Title,
        // where they are grouped with cancellations.
        if (orderStatus == OrderStatus.WAIT_PAY.code || orderStatus == OrderStatus.SYSTEM_CANCEL.code ||
            orderStatus == OrderStatus.USER_CANCEL.code || orderStatus == OrderStatus.MANAGER_CANCEL.code) {
            return "共${getTotalNum()}件，合计"
        } else {
            return "共${getTotalNum()}件，实付款"
        }
    }

    // 展示的价格
    fun getShowPriceAmount(): String? {
        // Uses the same status set as getShowPriceDes, so the "合计" wording pairs with orderAmount
        // and "实付款" with realityAmount; either may be null.
        return if (orderStatus == OrderStatus.WAIT_PAY.code || orderStatus == OrderStatus.SYSTEM_CANCEL.code ||
            orderStatus == OrderStatus.USER_CANCEL.code || orderStatus == OrderStatus.MANAGER_CANCEL.code) {
            orderAmount
        } else realityAmount
    }
}
