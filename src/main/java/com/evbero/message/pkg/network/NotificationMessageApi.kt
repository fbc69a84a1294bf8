package com.evbero.message.pkg.network

import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.message.pkg.entity.NotificationContent
import com.evbero.message.pkg.entity.NotificationMessageBoardInfo
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Every endpoint uses POST, including the reads, and parameters travel in a JSON body map rather
 * than the query string.
 */
interface NotificationMessageApi {

    @POST("/message/api/message/messageNoticeRead")
    fun messageNoticeRead(@Body body: Map<String, Any>): Flow<ApiResponse<Boolean>>

    /**
     * Sends no body; the board info request takes no parameters.
     */
    @POST("/message/api/message/getMessageBoardInfo")
    fun getMessageBoardInfo(): Flow<ApiResponse<NotificationMessageBoardInfo>>

    @POST("/message/api/message/getMessageNoticePage")
    fun getMessageNoticePage(@Body body: Map<String, Any>): Flow<ApiResponse<Paged<NotificationContent>>>

    @POST("/message/api/message/getMessageNoticeDetail")
    fun getMessageNoticeDetail(@Body body: Map<String, Any>): Flow<ApiResponse<NotificationContent>>
}
