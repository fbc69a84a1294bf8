/*
 * Card kinds, each with an integer code and a display label; the codes jump from 2 to 9.
 */
package com.evbero.common

enum class CardType(val type: Int, val message: String) {
    /**
     * 星源
     */
    HEART_SOURCE(1, "星源"),

    /**
     * 蜜心糖
     */
    CANDY_PAPER(2, "蜜心糖"),

    /**
     * 羁绊卡
     */
    FETTER_CARD(9, "羁绊卡")
}
