/*
 * Declares the chat module's HTTP endpoints as a Retrofit interface, one method per path and verb.
 * Each method takes no input, query values, a loosely typed map sent as the request body, or
 * multipart parts. Each is declared to return a Flow of ApiResponse wrapping the payload type.
 * Flow is not a return type Retrofit supports by default, so the Retrofit instance behind this
 * interface must carry a call adapter that produces one. The instance used in this module is built
 * lazily in ChatServiceKt.kt.
 */
package com.evbero.pkg

import com.evbero.common.entity.VirtualCommodity
import com.evbero.common.network.entity.ApiResponse
import com.evbero.export.WalletEntry
import com.evbero.pkg.entity.AccomPanyListEntry
import com.evbero.pkg.entity.AvatarImageList
import com.evbero.pkg.entity.AvatarInfoEntry
import com.evbero.pkg.entity.AvatartMessageList
import com.evbero.pkg.entity.ElectricityInfo
import com.evbero.pkg.entity.FetterInfoEntry
import com.evbero.pkg.entity.FettleEntity
import com.evbero.pkg.entity.QQGroupEntity
import com.evbero.pkg.entity.Record
import com.evbero.pkg.entity.SensitiveEntry
import com.evbero.pkg.entity.UploadReturn
import com.evbero.pkg.entity.callflagEntry
import com.evbero.pkg.entity.chatHisEntry

import kotlinx.coroutines.flow.Flow

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Stops Kotlin from emitting wildcard types such as Map<String, ? extends RequestBody> in the Java
 * signatures of these methods. Retrofit rejects wildcard parameter types, so without this the
 * PartMap parameter of uploadFile would fail when that method is first used.
 */
@JvmSuppressWildcards
interface ChatService {
      /**
       * The leading slash makes Retrofit resolve the path from the host root of the base URL,
       * dropping any path segment the base URL carries; the same holds for every endpoint here.
       */
      @GET("/admin/mobile/getRandStr")
    fun getRandStr(): Flow<ApiResponse<Any>>

   /**
    * The map is serialized as the request body by the Retrofit converter, and its keys are not
    * checked here, so a misspelled key reaches the server as is.
    */
   @POST("/story/api/avatar/getAvatarCompanionList")
    fun getAvatarCompanionList(@Body input:MutableMap<String, Any?>
    ): Flow<ApiResponse<AccomPanyListEntry>>

    @GET("/pay/api/wallet/getUserVirtualWalletInfo")
    fun getUserWalletInfo(): Flow<ApiResponse<WalletEntry>>

    @GET("/user/api/userElectricity/getElectricityInfo")
    fun getElectricity(): Flow<ApiResponse<ElectricityInfo>>

    /**
     * The Int is appended to the query string, e.g. type = 2 requests
     * /commodity/api/virtualCommodity/list?type=2.
     */
    @GET("/commodity/api/virtualCommodity/list")
    fun virtualCommodityList(
        @Query("type") type: Int
    ): Flow<ApiResponse<MutableList<VirtualCommodity>>>

    @POST("/commodity/api/virtualCommodity/exchangeHeartSource")
    fun exchangeHeartSource(
        @Body input:MutableMap<String, Any?>
    ): Flow<ApiResponse<Boolean>>

    @POST("/story/api/avatar/getAvatarDetail")
    fun getAvatartInfo(
        @Body input:MutableMap<String, Any?>
    ): Flow<ApiResponse<AvatarInfoEntry>>

    @POST("/story/api/avatar/getUserLiveAvatarList")
    fun getUserLiveAvatarList(
        @Body  params: MutableMap<String, Any?>
    ): Flow<ApiResponse<userLiveUserinfo>>

    @POST("/story/api/avatar/getUserLiveAvatarDetail")
    fun getLiveAvatarInfo(
        @Body  params: MutableMap<String, Any?>
    ): Flow<ApiResponse<AvatarList>>

    @POST("/operate/api/chatGroup/getAvatarChatGroupList")
    fun getAvatarChatGroupList(
        @Body  params: MutableMap<String,Any?>
    ): Flow<ApiResponse<QQGroupEntity>>

   @GET("/chat/api/chat/talkList")
    fun getAvatarListInfo(
    ): Flow<ApiResponse<MutableList<AvatartMessageList>>>

    @POST("/sensitive/sensitive/sensitivecontentflag")
    fun sensitivecontentflag(
        @Body  input: MutableMap<String, Any?>
    ): Flow<ApiResponse<SensitiveEntry>>

    @POST("/chat/api/chat/getTalkHistories")
    fun getTalkHistories(
        @Body  input: MutableMap<String, Any?>
    ): Flow<ApiResponse<chatHisEntry>>

    @POST("/chat/api/chat/getPositionTalkHistories")
    fun getPositionTalk(
        @Body  input: MutableMap<String, Any?>
    ): Flow<ApiResponse<MutableList<Record>>>

    @POST("/chat/api/chat/getTalkGuide")
    fun getTalkGuide(
        @Body input: MutableMap<String, Any?>
    ): Flow<ApiResponse<MutableList<String>>>

    @POST("/chat/api/chat/getFirstTalkGuide")
    fun getFirstTalkGuide(
        @Body input: MutableMap<String, Any?>
    ): Flow<ApiResponse<MutableList<String>>>

    @GET("/chat/api/chat/closeFirstTalkGuide")
    fun closeFirstTalkGuide(
    ): Flow<ApiResponse<Boolean>>
    @GET("/chat/api/chat/closeTalkGuide")
    fun closeTalkGuide(
    ): Flow<ApiResponse<Boolean>>

    @POST("/chat/api/chat/deleteTalkHistory")
    fun deltalk(
        @Body input: MutableMap<String, Any?>
    ): Flow<ApiResponse<Boolean>>

    @POST("/chat/api/chat/talkStar")
    fun likeMsg(
        @Body params: MutableMap<String, Any?>
    ): Flow<ApiResponse<Boolean>>

    @GET("/reply/api/reply/getHelloReply")
    fun getHelloReply(
    ): Flow<ApiResponse<MutableMap<String,Any?>>>

    @POST("/reply/api/reply/getVoiceReply")
    fun getVoiceReply(
        @Body input: MutableMap<String, Any?>
    ): Flow<ApiResponse<Boolean>>

    @POST("/chat/api/chat/uploadVoiceFile")
    fun uploadVoiceFile(
        @Body input: MutableMap<String, Any?>
    ): Flow<ApiResponse<Boolean>>

    @Multipart
    @POST("/admin/file/uploadfile")
    fun uploadFile(
        @Part file: MultipartBody.Part,
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>
    ): Flow<ApiResponse<UploadReturn>>

    /**
     * avatarId goes into the query string, so 42 yields ?avatarId=42.
     */
    @GET("/user/api/avatar/getFetterInfo")
    fun getFetterInfo(
        @Query("avatarId") avatarId: Long
    ): Flow<ApiResponse<FettleEntity>>

    @GET("/user/api/vip/getVipWelfareUpgradeNotification")
    fun getVipWelfareUpgradeNotification(): Flow<ApiResponse<Map<String,String>>>

   /**
    * Unlike getAvatartInfo, this is a GET under /user that takes no input, though both decode into
    * AvatarInfoEntry.
    */
   @GET("/user/api/avatar/getAvatarInfo")
    fun getAvatarInfo(): Flow<ApiResponse<AvatarInfoEntry>>

   @POST("/user/api/avatar/getAvatarImageList")
    fun getAvatarImageList(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<AvatarImageList>>

   @POST("/user/api/avatar/getInteractAvatarSentence")
    fun getAvatartSentence(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<MutableMap<String,String>>>

   @POST("/user/api/call/callFlag")
    fun callFlag(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<callflagEntry>>

   @POST("/user/api/userCollectTalk/add")
    fun collectTalk(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

   @POST("/user/api/avatar/updateAvatarImage")
    fun updateAvatarImage(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>
    @POST("/user/api/avatar/updateAvatarSort")
    fun topping(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>>

    @POST("/reply/api/reply/getLiveEventReply")
    fun getLiveEventReply(@Body mutableMapOf: MutableMap<String,Any?>): Flow<ApiResponse<Boolean>>

    @POST("/user/api/avatar/unlockAvatarCompanion")
    fun unlockAvatarCompanion(@Body input: MutableMap<String,Any?>): Flow<ApiResponse<Boolean>>

    @POST("/story/api/card/getFetterCardDetail")
    fun getFetterCardDetail(@Body input: MutableMap<String, Any?>): Flow<ApiResponse<FetterInfoEntry>>
}
