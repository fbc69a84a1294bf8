/*
 * Retrofit service that fetches the gateway JSON as a map of keys to UrlEntry endpoint sets, sent
 * with a no-cache header.
 */
package com.evbero.common.dataembeddingpoint

import kotlinx.coroutines.flow.Flow

import retrofit2.http.GET
import retrofit2.http.Headers

interface CommonBaseAPINETWORKApi {

    @Headers("Cache-Control: no-cache")
    @GET("/android_gateway.json")
    fun androidGateway(): Flow<Map<String, UrlEntry>>
}
