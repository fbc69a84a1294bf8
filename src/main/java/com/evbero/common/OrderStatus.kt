/*
 * Order states, each with an integer code and a display label; getOrderStatusFormat maps codes to
 * labels. The codes run 1 to 6, then 20 to 22 for cancellations, then 99 for ERROR, whose label
 * also covers any unknown code.
 */
package com.evbero.common

enum class OrderStatus(val code: Int, val message: String) {
    WAIT_PAY(1, "待付款"),

    /**
     * 待发货
     */
    WAIT_SEND_GOODS(2, "待发货"),

    /**
     * 已发货
     */
    SEND_GOODS(3, "已发货"),

    /**
     * 已完成
     */
    FINISH(4, "已完成"),

    /**
     * 已关闭
     */
    CLOSE(5, "已关闭"),

    /**
     * 维护 售后状态中（换货中）
     */
    MAINTAIN(6, "售后中"),

    /**
     * 用户取消
     */
    USER_CANCEL(20, "用户取消"),

    /**
     * 系统取消
     */
    SYSTEM_CANCEL(21, "系统取消"),

    /**
     * 后台取消
     */
    MANAGER_CANCEL(22, "后台取消"),

    /**
     * 异常订单（状态不符合约定）
     */
    ERROR(99, "异常订单");
}
