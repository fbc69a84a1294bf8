/*
 * Gathers the account-page network calls behind one class. Each method fetches the service from
 * getMineSettingService() on every call and forwards to it, often after packing its arguments into
 * a string-keyed map. Flow-returning methods either pass the service's ApiResponse stream through
 * or apply mapBaseResp, which turns it into a stream of the payload type. Suspend methods return
 * the ApiResponse as is, so the caller must inspect it. The class holds no state of its own; its
 * one side effect is getUserInfoResp writing the fetched user into the shared user-info service.
 */
package com.evbero.mine.pkg.repository

import com.blankj.utilcode.util.AppUtils
import com.evbero.common.entity.CommonUploadReturn
import com.evbero.common.entity.GetUserInfoOutput
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.login.export.callback.getUserInfoService
import com.evbero.login.export.entity.UserInfoEntity
import com.evbero.mine.pkg.about.VersionEntity
import com.evbero.mine.pkg.entity.CandyHistory
import com.evbero.mine.pkg.entity.CollectTalk
import com.evbero.mine.pkg.entity.GiftExchange
import com.evbero.mine.pkg.entity.HeartHistoryEntry
import com.evbero.mine.pkg.entity.MemoryBoxEntity
import com.evbero.mine.pkg.entity.OrderBoardInfoEntity
import com.evbero.mine.pkg.entity.StarSourceEntry
import com.evbero.mine.pkg.getMineSettingService

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

import okhttp3.MultipartBody
import okhttp3.RequestBody

class MineRepository {

    fun loginOut(): Flow<Any> {
        // The result is unwrapped through mapBaseResp and typed Any, so callers only learn that
        // the logout request emitted, not what it carried.
        return getMineSettingService().loginOut().mapBaseResp()
    }

    fun getUserInfo(): Flow<ApiResponse<UserInfoEntity>> {
        return getMineSettingService().getUserInfo()
    }

    fun getUserInfoResp(): Flow<UserInfoEntity> {
        // Unlike getUserInfo, this unwraps the payload and, through onEach, stores each emitted
        // user in getUserInfoService before it reaches the collector; the store only happens when
        // the flow is collected and emits.
        return getMineSettingService().getUserInfo().mapBaseResp().onEach {
            getUserInfoService().setUserInfo(it)
        }
    }

    /**
     * The caller's map is passed on unchanged and may hold null values, whereas the history
     * queries below take maps with non-null values.
     */
    fun updateUserInfo(input: Map<String, Any?>): Flow<ApiResponse<Map<String, Any>>> {
        return getMineSettingService().updateUserInfo(input)
    }

    fun getHeartHistory(input: Map<String, Any>): Flow<ApiResponse<HeartHistoryEntry>> {
        return getMineSettingService().getHeartHistory(input)
    }

    fun getCandyHistory(input: Map<String, Any>): Flow<ApiResponse<CandyHistory>> {
        return getMineSettingService().getCandyHistory(input)
    }


    fun uploadFile(
        input:Map<String, RequestBody>,
        filePart: MultipartBody.Part
    ): Flow<ApiResponse<CommonUploadReturn>> {
        return getMineSettingService().uploadFile(input, filePart)
    }

    suspend fun redeemCodeExchange(exchangeCode: String?): ApiResponse<GiftExchange>{
        // The code is wrapped under the key code; a null code is still sent as a null entry in the
        // map.
        return getMineSettingService().redeemCodeExchange(mutableMapOf<String, Any?>("code" to exchangeCode))
    }

    /**
     * 第三方绑定 QQ
     */
    suspend fun bindQQ(mutableMapOf:Map<String, Any?>): ApiResponse<Boolean> {
        // bindQQ and bindWX call the same threeLoginBindingData endpoint with the map untouched,
        // so the platform is told apart only by what the caller puts in the map.
        return getMineSettingService().threeLoginBindingData(mutableMapOf)
    }


    /**
     * 第三方绑定 WX
     */
    suspend fun bindWX(mutableMapOf:Map<String, Any?>):  ApiResponse<Boolean> {
        return getMineSettingService().threeLoginBindingData(mutableMapOf)
    }

    /**
     * 第三方解绑绑定 WX QQ
     */
    suspend fun unBindOther(mutableMapOf:Map<String, Any>):  ApiResponse<Boolean> {
        return getMineSettingService().unBindOther(mutableMapOf)
    }

    /**
     * 第三方绑定 三方获取用户信息
     */
    suspend fun getUserInfoByOther(mutableMapOf:Map<String, Any?>): ApiResponse<GetUserInfoOutput> {
        return getMineSettingService().getUserInfoByOther(mutableMapOf)
    }

    fun userCollectTalkQuery(
        current: Int,
        size: Int,
        talkContent: String?,
        avatarId: String?
    ): Flow<Paged<CollectTalk>> {
        // The page number and page size go in as current and size. A null talkContent or avatarId
        // stays in the map as a null entry, and mapBaseResp yields the Paged payload.
        return getMineSettingService().userCollectTalkQuery(
            mutableMapOf<String, Any?>(
                "current" to current,
                "size" to size,
                "talkContent" to talkContent,
                "avatarId" to avatarId
            )
        ).mapBaseResp()
    }

    suspend fun userCollectTalkDelete(id: String?): ApiResponse<Any> {
        return getMineSettingService().userCollectTalkDelete(mutableMapOf<String, Any?>("id" to id))
    }
    fun getRandStr(): Flow<ApiResponse<Any>>{
        return getMineSettingService().getRandStr()
    }

    suspend fun sendVerifySms(mobile: String?, t: Long, v: Int, passwd: String?, randStr: String?, smsType: Int): ApiResponse<Any>{
        // This forwards to sendLVerifySms; t and v are sent as given under their own names,
        // alongside the phone, password, random string and SMS type.
        return getMineSettingService().sendLVerifySms(mutableMapOf<String, Any?>(
            "mobile" to mobile,
            "passwd" to passwd,
            "randStr" to randStr,
            "smsType" to smsType,
            "t" to t,
            "v" to v,
        ))
    }

    suspend fun updateAccountMobile(newMobel: String?, newCode: String?): ApiResponse<Any>{
        return getMineSettingService().updateAccountMobile(
            mutableMapOf(
            "mobile" to newMobel,
            "newCode" to newCode,
                "oldCode" to "111",
        ))
    }

    suspend fun checkCode(code: String?,mobile: String?,smsType: String?): ApiResponse<Any>{
        // Here smsType is a String, while sendVerifySms takes it as an Int; each value is put into
        // the map as given.
        return getMineSettingService().checkCode(
            mutableMapOf(
                "code" to code,
                "mobile" to mobile,
                "smsType" to smsType,
            )
        )
    }
    fun getOrderBoardInfo(): Flow<OrderBoardInfoEntity> {
        return getMineSettingService().getOrderBoardInfo().mapBaseResp()
    }

    /**
     * 获取余额
     */
    suspend fun getUserVirtualWalletInfo(): ApiResponse<Map<String,Int>> {
        return getMineSettingService().getUserVirtualWalletInfo()
    }

    /**
     * 获取直播
     */
    fun getLiveFavoriteList(): Flow<MemoryBoxEntity> {
        // An empty map is sent, so no filter or paging parameters are passed; the reply is
        // unwrapped to a MemoryBoxEntity.
        return getMineSettingService().getLiveFavoriteList(mutableMapOf()).mapBaseResp()
    }

    /**
     * 购买直播
     */
    fun buyLiveEvent(mutableMapOf:Map<String, Any>): Flow<Map<String, Any?>> {
        // The service flow is returned directly, without mapBaseResp, so each element is the raw
        // map and any response checking falls to the caller.
        return getMineSettingService().buyLiveEvent(mutableMapOf)
    }

    /**
     * 获取星源
     */
    fun getStarSourceHistory(input: Map<String, Any>): Flow<ApiResponse<StarSourceEntry>> {
        return getMineSettingService().getStarSourcePage(input)
    }

    /**
     * 检查版本
     */
    fun checkVersion(): Flow<ApiResponse<VersionEntity?>> {
        // The request carries the installed app's version code from AppUtils under the key
        // version. The payload type is nullable, so a null VersionEntity can arrive inside the
        // response.
        return getMineSettingService().checkVersion(mutableMapOf("version" to AppUtils.getAppVersionCode()))
    }
}
