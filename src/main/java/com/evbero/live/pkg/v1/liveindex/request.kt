/*
 * Declares the Retrofit endpoints for the live pages, each giving a Flow of ApiResponse: the date
 * menu and event list are posted with a map body, and the avatar list is fetched with a query
 * flag.
 */
package com.evbero.live.pkg.v1.liveindex

import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard types in these signatures, which Retrofit reads by
 * reflection.
 */
@JvmSuppressWildcards
interface request {
    /**
     * 获取直播菜单接口（日期菜单）
     */
    @POST("/live/api/live/getLiveMenu")
    fun getLiveMenu(@Body params: Map<String, Any>): Flow<ApiResponse<List<menuEntry>>>

    /**
     * 获取直播列表接口（列表）
     */
    @POST("/live/api/live/getLiveEventList")
    fun getLiveEventList(@Body params: Map<String, Any>): Flow<ApiResponse<newreturn>>

    /**
     * 获取弹幕头像列表
     */
    @GET("/user/api/avatar/getAvatarList")
    fun getAvatart(
        @Query("liveShowFlag") liveShowFlag: Boolean
    ): Flow<ApiResponse<List<Map<String, Any>>>>
}
