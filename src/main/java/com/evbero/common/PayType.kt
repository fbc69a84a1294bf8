/*
 * Payment channels and payment outcomes share one enum, each with an integer code and a label;
 * TYPE_ERROR has code -1 and is also what getPayType returns for unmatched codes.
 */
package com.evbero.common

enum class PayType(val type: Int, val message: String) {
    /**
     * 支付宝
     */
    TYPE_ZFB(1, "支付宝"),

    /**
     * 微信
     */
    TYPE_WX(2, "微信"),

    /**
     * Apple 支付
     */
    TYPE_APPLE(3, "ApplePay"),

    /**
     * 取消
     */
    TYPE_CANCEL(4, "取消"),

    /**
     * 成功
     */
    TYPE_SUCCESS(5, "成功"),

    /**
     * 错误
     */
    TYPE_ERROR(-1, "错误");
}
