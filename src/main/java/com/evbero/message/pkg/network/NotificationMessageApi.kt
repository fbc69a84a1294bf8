package com.evbero.message.pkg.network

import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.message.pkg.entity.NotificationContent
import com.evbero.message.pkg.entity.NotificationMessageBoardInfo
import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Every endpoint uses POST, including the reads, and parameters travel in a JSON body map rather
 * than the query string; only the picture upload is a multipart form.
 */
@JvmSuppressWildcards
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

    /**
     * 上传图片, path 为文件存放路径
     */
    @Multipart
    @POST("/admin/file/uploadimage")
    fun uploadPicShort(@Part("path") path: RequestBody, @Part file: MultipartBody.Part): Flow<ApiResponse<CommonUploadReturn>>
}
