/*
 * Login methods mapped to integer type codes; WX is declared first but has code 3, so its ordinal
 * does not match its type.
 */
package com.evbero.common

enum class LoginType(val type: Int) {
    /**
     * 微信登录
     */
    WX(3),

    /**
     * 手机登录
     */
    PHONE(1),

    /**
     * qq登录
     */
    QQ(8)
}
