/*
 * Builds the DataEmbeddingPointApi client against BASE_API_URL on first access and reuses it
 * afterwards. The JvmName makes Java callers reach it through DataEmbeddingPointApiKt.
 */
@file:JvmName("DataEmbeddingPointApiKt")

package com.evbero.common.dataembeddingpoint

import com.evbero.common.CommonConstants
import com.evbero.common.network.DataEmbeddingPosintNetWorkAPI

val dataEmbeddingPointApi by lazy {
    DataEmbeddingPosintNetWorkAPI.INSTANCE.getApi(
        DataEmbeddingPointApi::class.java,
        CommonConstants.BASE_API_URL
    )
}
