/*
 * A second NetworkApi with the same settings, created lazily once under a lock, which holds its
 * own OkHttp client.
 */
package com.evbero.common.network

/**
 * 埋点上报用的网络请求（与 NetworkApi 同样的配置，单独实例）
 */
class DataEmbeddingPosintNetWorkAPI : NetworkApi() {

    companion object {
        val INSTANCE: DataEmbeddingPosintNetWorkAPI by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { DataEmbeddingPosintNetWorkAPI() }
    }
}
