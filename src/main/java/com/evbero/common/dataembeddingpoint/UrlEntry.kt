package com.evbero.common.dataembeddingpoint

/**
 * One value of the map returned by androidGateway, keyed by string.
 */
data class UrlEntry(
        /** 枢纽 */
        var gateway: String,
        /** H5 地址 */
        var h5: String,
        /** 长连接地址 */
        var socket: String
)
