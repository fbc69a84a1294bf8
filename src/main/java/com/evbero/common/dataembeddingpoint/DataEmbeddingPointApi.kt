/*
 * Retrofit service that posts a string-to-string map as the body of one data point, returning a
 * Flow of the wrapped ApiResponse.
 */
package com.evbero.common.dataembeddingpoint

import com.evbero.common.network.entity.ApiResponse

import kotlinx.coroutines.flow.Flow

import retrofit2.http.Body
import retrofit2.http.POST

interface DataEmbeddingPointApi {

    @POST("/bp/api/bp/add")
    fun sendPoint(@Body mutableMap: Map<String, String>): Flow<ApiResponse<Any>>

}
