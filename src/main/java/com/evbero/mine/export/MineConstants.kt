/*
 * Holds the string keys for the two address-selection events that modules share.
 */
package com.evbero.mine.export

object MineConstants {
    /**
     * 选择地址，通知地址变化
     */
    const val EVENT_ADDRESS_REFRESH = "event_address_refresh"

    /**
     * 选择地址，选择成功
     */
    const val EVENT_ADDRESS_CHECKED = "event_address_checked"
}
