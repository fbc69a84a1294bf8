/*
 * Holds one analytics event record, with the network type fixed at construction.
 */
package com.evbero.common.utils

/**
 * desc    : 统计的数据对象
 */
class DataEmbeddingPointEntry(netType: String) {
    var pageSessionId: String? = null

    var eventName: String? = null

    var eventTime: String? = null

    var param: String? = null

    var currentUrl: String? = null

    var netType: String = netType

    init {
        // Sets the creation time as epoch milliseconds in string form.
        this.eventTime = System.currentTimeMillis().toString()
    }
}
