/*
 * Wraps the chat network service. Each method calls getChatService() and returns that call's Flow
 * of ApiResponse unchanged, with no mapping, caching or error handling. Most methods pass on a
 * parameter map built by the caller, and a few build the argument themselves. Collecting the flow
 * and handling success or failure is left to whoever calls these methods.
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

/**
 * Holds no state; getChatService() is called again inside each method.
 */
class ChatRepository {
    fun getAvatarInfo(): Flow<ApiResponse<AvatarInfoEntry>> {
        return getChatService().getAvatarInfo()
    }

    fun getAvatarList(): Flow<ApiResponse<MutableList<AvatartMessageList>>> {
        return getChatService().getAvatarListInfo()
    }

    fun getAvatarCompanionList(): Flow<ApiResponse<AccomPanyListEntry>> {
        // Always sends an empty parameter map, so callers cannot narrow this list.
        val inputParams = mutableMapOf<String, Any?>()
        return getChatService().getAvatarCompanionList(inputParams)
    }

    fun topping(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().topping(input)
    }

    fun getAvatarImageList(input: MutableMap<String, Any?>): Flow<ApiResponse<AvatarImageList>> {
        return getChatService().getAvatarImageList(input)
    }

    fun updateAvatarImage(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().updateAvatarImage(input)
    }

    fun getTalkHistories(input: MutableMap<String, Any?>): Flow<ApiResponse<chatHisEntry>> {
        return getChatService().getTalkHistories(input)
    }

    fun callFlag(input: MutableMap<String, Any?>): Flow<ApiResponse<callflagEntry>> {
        return getChatService().callFlag(input)
    }

    fun uploadVoice(
        filePart: MultipartBody.Part,
        signMap: MutableMap<String, RequestBody>
    ): Flow<ApiResponse<UploadReturn>> {
        // Sends the file part plus a map of RequestBody form fields to uploadFile. uploadVoiceFile
        // below sends a plain map to a different service method instead.
        return getChatService().uploadFile(filePart, signMap)
    }

    fun uploadVoiceFile(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().uploadVoiceFile(input)
    }

    fun getWallet(): Flow<ApiResponse<WalletEntry>> {
        return getChatService().getUserWalletInfo()
    }

    /**
     * Returns the same AvatarInfoEntry type as getAvatarInfo, but the avatar is picked by the keys
     * in input.
     */
    fun getAvatartInfoById(input: MutableMap<String, Any?>): Flow<ApiResponse<AvatarInfoEntry>> {
        return getChatService().getAvatartInfo(input)
    }

    fun unlockAvatarCompanion(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().unlockAvatarCompanion(input)
    }

    fun getFetterCardDetail(input: MutableMap<String, Any?>): Flow<ApiResponse<FetterInfoEntry>> {
        return getChatService().getFetterCardDetail(input)
    }

    /**
     * The avatar id goes straight to getFetterInfo as a Long, not inside a map.
     */
    fun getFettleInfo(avatarId: Long): Flow<ApiResponse<FettleEntity>> {
        return getChatService().getFetterInfo(avatarId)
    }

    fun virtualCommodityList(): Flow<ApiResponse<MutableList<VirtualCommodity>>> {
        // Passes a fixed argument of 1, so callers cannot choose any other value.
        return getChatService().virtualCommodityList(1)
    }

    fun exchangeHeartSource(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().exchangeHeartSource(input)
    }

    fun voicereply(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        // Delegates to the service's getVoiceReply.
        return getChatService().getVoiceReply(input)
    }

    fun getAvatartSentence(input: MutableMap<String, Any?>): Flow<ApiResponse<MutableMap<String, String>>> {
        return getChatService().getAvatartSentence(input)
    }

    fun getFristGuide(input: MutableMap<String, Any?>): Flow<ApiResponse<MutableList<String>>> {
        return getChatService().getFirstTalkGuide(input)
    }

    fun getGuide(input: MutableMap<String, Any?>): Flow<ApiResponse<MutableList<String>>> {
        return getChatService().getTalkGuide(input)
    }

    fun closefristGuide(): Flow<ApiResponse<Boolean>> {
        return getChatService().closeFirstTalkGuide()
    }

    fun closeGuide(): Flow<ApiResponse<Boolean>> {
        return getChatService().closeTalkGuide()
    }

    fun sensitive(input: MutableMap<String, Any?>): Flow<ApiResponse<SensitiveEntry>> {
        // The result comes from sensitivecontentflag and is wrapped as a SensitiveEntry.
        return getChatService().sensitivecontentflag(input)
    }

    fun getPosition(input: MutableMap<String, Any?>): Flow<ApiResponse<MutableList<Record>>> {
        return getChatService().getPositionTalk(input)
    }

    fun deltalk(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().deltalk(input)
    }

    fun collectTalk(input: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        return getChatService().collectTalk(input)
    }


    fun getQQ(input: MutableMap<String, Any?>): Flow<ApiResponse<QQGroupEntity>> {
        // The group data comes from getAvatarChatGroupList.
        return getChatService().getAvatarChatGroupList(input)
    }

    fun getElectricity(): Flow<ApiResponse<ElectricityInfo>> {
        return getChatService().getElectricity()
    }


    fun getUserLiveAvatarList(input: MutableMap<String, Any?>): Flow<ApiResponse<userLiveUserinfo>> {
        return getChatService().getUserLiveAvatarList(input)
    }

    fun sendReply(mutableMapOf: MutableMap<String, Any?>): Flow<ApiResponse<Boolean>> {
        // Despite its name, the parameter is just the caller's map, passed on to
        // getLiveEventReply.
        return getChatService().getLiveEventReply(mutableMapOf)
    }

    fun getLiveAvatarInfo(id: String): Flow<ApiResponse<AvatarList>> {
        // Puts the id under the avatarId key, so callers pass only the string.
        return getChatService().getLiveAvatarInfo(mutableMapOf("avatarId" to id))
    }

    fun likemsg(id: String, starType: String): Flow<ApiResponse<Boolean>> {
        // Builds the request map from the talkHistoryId and starType keys, passing both strings
        // through unchanged.
        return getChatService().likeMsg(
            mutableMapOf(
                "talkHistoryId" to id,
                "starType" to starType
            )
        )
    }
}
