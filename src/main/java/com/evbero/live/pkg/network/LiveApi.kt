/*
 * Declares the Retrofit endpoints for live rooms, live groups, avatar details and chat groups,
 * plus the accompany feature's events, scenes, voices, unlocking and rewards. Each method is a
 * POST whose result type is a Flow of ApiResponse wrapping a typed payload, so the Retrofit
 * instance that creates it needs a call adapter able to return Flow. Every method except
 * updateQuitTime takes a Map<String, Any?> passed through @Body, so callers choose the field names
 * and the configured converter decides how the map is encoded. The interface keeps no state, and
 * its paths span several services under one base URL.
 */
package com.evbero.live.pkg.network

import com.evbero.common.network.entity.ApiResponse
import com.evbero.common.network.entity.Paged
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity
import com.evbero.live.pkg.accompany.entity.AccompanyHomeEntity
import com.evbero.live.pkg.accompany.entity.AccompanySceneListEntity
import com.evbero.live.pkg.accompany.entity.LockVoiceEntity
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import com.evbero.live.pkg.accompany.entity.UnLockVoiceList
import com.evbero.live.pkg.accompany.entity.UnlockALl
import com.evbero.live.pkg.accompany.entity.UnlockEventList
import com.evbero.live.pkg.accompany.entity.UnlockRes
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import com.evbero.live.pkg.entity.AvatarInfoEntry
import com.evbero.live.pkg.entity.LiveEventListEntity
import com.evbero.live.pkg.entity.QQGroupEntity
import com.evbero.live.pkg.entity.v2.ElectricityDeductionEntity
import com.evbero.live.pkg.entity.v2.LiveEntity
import com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity
import kotlinx.coroutines.flow.Flow
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * This annotation applies to every method, so reflection sees the Map<String, Any?> parameter
 * types and the generic return types without the variance wildcards Kotlin would otherwise emit;
 * Retrofit rejects a method whose parameter type holds a wildcard. Paths that start with a slash
 * resolve from the root of the base URL's host. The paths of updateQuitTime and
 * getLiveGroupMenuList have no leading slash, so they resolve against the base URL's own path. The
 * two forms reach the same address only when that base URL has no path below the host.
 */
@JvmSuppressWildcards
interface LiveApi {

    /**
     * 获取直播间列表
     */
    @POST("/live/api/live/getLiveList")
    fun getLiveList(@Body params: Map<String, Any?>): Flow<ApiResponse<LiveEventListEntity>>

    /**
     * 购买直播间
     */
    @POST("/live/api/live/buyLive")
    fun buyLive(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 直播间事件reply
     */
    @POST("/reply/api/reply/getLiveEventReply")
    fun getLiveEventReply(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 完成直播间奖励
     */
    @POST("/live/api/live/completeReadReceiveAward")
    fun completeReadReceiveAward(@Body params: Map<String, Any?>): Flow<ApiResponse<Int>>


    /**
     * 完成直播群奖励
     */
    @POST("/live/api/live/completePushNewLiveGroup")
    fun completeReadReceiveAwardV3(@Body params: Map<String, Any?>): Flow<ApiResponse<ReadReceiveAwardEntity>>
    /**
     * 点击事件扣除电量
     */
    @POST("/live/api/live/userClickEventDeductPower")
    fun userClickEventDeductPower(@Body params: Map<String, Any?>): Flow<ApiResponse<ElectricityDeductionEntity>>

    /**
     * 查询角色聊天群
     */
    @POST("/operate/api/chatGroup/getAvatarChatGroupList")
    fun getAvatarChatGroupList(@Body params: Map<String, Any?>): Flow<ApiResponse<QQGroupEntity>>

    /**
     * 更新退出时间
     */
    @POST("live/api/live/updateQuitTime")
    fun updateQuitTime(): Flow<ApiResponse<Boolean>>

    /**
     * Unlike the calls around it, this one goes to the story service rather than the live one. The
     * params map is forwarded unchanged as the body, and the avatar details come back as
     * ApiResponse<AvatarInfoEntry> through the returned Flow.
     */
    @POST("/story/api/avatar/getAvatarDetail")
    fun getAvatarInfo(@Body params: Map<String, Any?>): Flow<ApiResponse<AvatarInfoEntry>>

    /**
     * 获取直播群信息
     */
    @POST("/live/api/live/getLiveGroupEventList")
    fun getLiveListV2(@Body params: Map<String, Any?>): Flow<ApiResponse<LiveEntity>>

    /**
     * 获取用户追随的直播群信息
     */
    @POST("/live/api/live/getLiveGroupFollowEventList")
    fun getLiveGroupFollowEventList(@Body params: Map<String, Any?>): Flow<ApiResponse<LiveEntity>>
    /**
     * 更新直播群阅读片段
     */
    @POST("/live/api/live/updateUserReadLiveGroupSegment")
    fun updateUserReadLiveGroupSegment(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 获取直播群菜单
     */
    @POST("live/api/live/getLiveGroupMenuList")
    fun getLiveGroupMenuList(@Body params: Map<String, Any?>): Flow<ApiResponse<Paged<LiveEntity>>>

    /**
     * 获取直播群详情
     */
    @POST("/live/api/live/getLiveGroupEventDetail")
    fun getLiveListV2ById(@Body params: Map<String, Any?>): Flow<ApiResponse<LiveEntity>>


    /**
     * 更新直播群进入时间
     */
    @POST("/live/api/live/updateLiveGroupStartTime")
    fun updateLiveGroupStartTime(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 更新直播群退出时间
     */
    @POST("/live/api/live/updateLiveGroupQuitTime")
    fun updateLiveGroupQuitTime(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 更新直播群事件响应时间
     */
    @POST("/live/api/live/updateEventCallCache")
    fun updateEventCallCache(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 更新直播群事件开始时间
     */
    @POST("/live/api/live/updateEventStartTime")
    fun updateEventStartTime(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    /**
     * 更新直播群响应时间
     */
    @POST("/live/api/live/updateLiveGroupCallCache")
    fun updateLiveGroupCallCache(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>
    //陪伴语音列表
    @POST("/accompany/api/accompany/getAccompanyVoiceList")
    fun getAccompanyVoiceList(@Body params: Map<String, Any?>): Flow<ApiResponse<LockVoiceEntity>>


    //陪伴活动列表
    @POST("/accompany/api/accompany/getAccompanyEventList")
    fun getAccompanyEventList(@Body params: Map<String, Any?>): Flow<ApiResponse<AccompantEventList>>


    //已解锁的活动
    @POST("/accompany/api/accompany/getUnlockAccompanyEventList")
    fun getUnlockAccompanyEventList(@Body params: Map<String, Any?>): Flow<ApiResponse<UnlockEventList>>


    //开始陪伴
    @POST("/accompany/api/accompany/startAccompany")
    fun startAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<AccompanyEventEntity>>


    //陪伴详情
    @POST("/accompany/api/accompany/getAccompanyEventDetail")
    fun getAccompanyEventDetail(@Body params: Map<String, Any?>): Flow<ApiResponse<AccompanyEventEntity>>


    //陪伴主页信息
    @POST("/accompany/api/accompany/getAccompanyHomePage")
    fun getAccompanyHomePage(@Body params: Map<String, Any?>): Flow<ApiResponse<AccompanyHomeEntity>>

    //陪伴场景列表
    @POST("/accompany/api/accompany/getAccompanySceneList")
    fun getAccompanySceneList(@Body params: Map<String, Any?>): Flow<ApiResponse<AccompanySceneListEntity>>

    //更新休眠陪伴奖励
    @POST("/user/api/userAccompany/updateSleepAccompanyReward")
    fun updateSleepAccompanyReward(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    //获取休眠奖励
    @POST("/user/api/userAccompany/getSleepAccompanyReward")
    fun getSleepAccompanyReward(@Body params: Map<String, Any?>): Flow<ApiResponse<completeAccompanyEntity>>

    //手动解锁陪伴
    @POST("/user/api/userAccompany/manualUnlockAccompany")
    fun manualUnlockAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<UnlockRes>>

    //解锁陪伴
    @POST("/user/api/userAccompany/unlockAccompany")
    fun unlockAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<UnlockRes>>

    //退出陪伴
    @POST("/user/api/userAccompany/quitAccompany")
    fun quitAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>


    //继续陪伴
    @POST("/user/api/userAccompany/continueAccompany")
    fun continueAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<Boolean>>

    //完成陪伴
    @POST("/user/api/userAccompany/completeAccompany")
    fun completeAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<completeAccompanyEntity>>


    //全部解锁陪伴活动
    @POST("/user/api/userAccompany/unlockAllAccompany")
    fun unlockAllAccompany(@Body params: Map<String, Any?>): Flow<ApiResponse<UnlockALl>>


    //已解锁的场景
    @POST("/accompany/api/accompany/getUnlockAccompanySceneList")
    fun getUnlockAccompanySceneList(@Body params: Map<String, Any?>): Flow<ApiResponse<UnLockSceneList>>


    //已解锁的语音
    @POST("/accompany/api/accompany/getUnlockAccompanyVoiceList")
    fun getUnlockAccompanyVoiceList(@Body params: Map<String, Any?>): Flow<ApiResponse<UnLockVoiceList>>
}
