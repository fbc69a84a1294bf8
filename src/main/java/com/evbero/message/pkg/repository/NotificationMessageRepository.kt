/*
 * Wraps the notification network API so that each endpoint's response comes back as a Flow of its
 * payload, converted through mapBaseResp. Request parameters are packed into maps keyed by the
 * names current, size, type and id. The class keeps no state of its own and calls
 * getNotificationMessageApi() again on every method call.
 */
package com.evbero.message.pkg.repository

import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.Paged
import com.evbero.message.pkg.entity.NotificationContent
import com.evbero.message.pkg.entity.NotificationMessageBoardInfo
import com.evbero.message.pkg.network.getNotificationMessageApi

import kotlinx.coroutines.flow.Flow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class NotificationMessageRepository {

    fun getMessageBoardInfo(): Flow<NotificationMessageBoardInfo> =
        getNotificationMessageApi().getMessageBoardInfo().mapBaseResp()

    /**
     * The page number, page size and type go into one map without any checks, so values such as
     * current=1 and size=20 reach the API exactly as given.
     */
    fun getMessageNoticePage(current: Int, size: Int, type: Int): Flow<Paged<NotificationContent>> =
        getNotificationMessageApi().getMessageNoticePage(mutableMapOf("current" to current, "size" to size, "type" to type)).mapBaseResp()

    //阅读通知
    fun messageNoticeRead(id: String): Flow<Boolean> =
        getNotificationMessageApi().messageNoticeRead(mutableMapOf("id" to id)).mapBaseResp()

    fun getMessageNoticeDetail(id: String): Flow<NotificationContent> =
        getNotificationMessageApi().getMessageNoticeDetail(mutableMapOf("id" to id)).mapBaseResp()

    /**
     * The path string is turned into a plain text request body with OkHttp's toRequestBody and
     * sent as its own part next to the multipart file part.
     */
    fun uploadPicShort(path: String, file: MultipartBody.Part): Flow<CommonUploadReturn> =
        getNotificationMessageApi().uploadPicShort(path.toRequestBody(), file).mapBaseResp()



}
