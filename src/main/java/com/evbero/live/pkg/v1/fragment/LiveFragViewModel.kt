/*
 * Loads a schedule of live events, publishes it to LiveData, and expands it into a timed list of
 * animations, while reporting event starts and delayed downgrades as the user moves through them.
 * getLiveData and getLiveTest feed liveSubscribe, which stores the current entity, sets
 * serviceEventStartTime for event types 4 to 6, and converts the list with eventData2Animations.
 * timeLine and eventPackageEndTime are cursors shared by the two eventPackage overloads, and each
 * conversion resets them. A second schedule is fetched by preLoadLive, optionally after a
 * countdown to preloadTime, and usePreLive swaps it in. loadMoreLive calls usePreLive directly, or
 * defers to the preload through awaitPreLoadLive while that preload is still running.
 */
package com.evbero.live.pkg.v1.fragment

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.live.pkg.entity.AvatarInfoEntry
import com.evbero.live.pkg.entity.LiveEvent
import com.evbero.live.pkg.entity.LiveEventAnimationContent
import com.evbero.live.pkg.entity.LiveEventContent
import com.evbero.live.pkg.entity.LiveEventContentData
import com.evbero.live.pkg.entity.LiveEventListEntity
import com.evbero.live.pkg.network.liveApi
import com.evbero.live.pkg.v1.LiveV1Repository
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import com.evbero.common.ext.flow.subscribe as flowSubscribe
import com.evbero.common.ext.flow.subscribeSilent as flowSubscribeSilent
import kotlin.coroutines.CoroutineContext

class LiveFragViewModel : BaseViewModel() {

    /**
     * Binds the shared flowSubscribe helper to this view model, so call sites pass only the
     * action.
     */
    private fun <T> Flow<T>.subscribe(action: (T) -> Unit) = flowSubscribe(this@LiveFragViewModel, action = action)

    /**
     * Same binding for the silent variant; flowOn defaults to null and the action defaults to a
     * no-op.
     */
    private fun <T> Flow<T>.subscribeSilent(flowOn: CoroutineContext? = null, action: (T) -> Unit = {}) =
        flowSubscribeSilent(flowOn, this@LiveFragViewModel, action = action)
    private val model = LiveV1Repository()

    /**
     * 当前直播事件
     */
    var mLiveEventListEntity: LiveEventListEntity? = null

    /**
     * 当前广播数据
     */
    val liveEventLiveData = MutableLiveData<LiveEventListEntity>()

    /**
     * 当前Avatar
     */
    val avatarInfoLiveData = MutableLiveData<AvatarInfoEntry>()

    /**
     * 进度
     */
    val progressLiveData = MutableLiveData<Float>()

    /**
     * 当前Avatar的QQ群信息
     */
    val qqGroupLiveData = MutableLiveData<Pair<String, String>>()

    /**
     * 当前事件以轮播的方式展现
     * 事件+动画的组合方式
     */
    val liveAnimationContentLiveData = MutableLiveData<List<LiveEventAnimationContent>>()

    /**
     * 每完成一个事件的下载就通知
     */
    val downloadResCompleteId = MutableLiveData<Long>()

    /**
     * 资源包下载完成集合
     */
    val downloadResCompletes = mutableSetOf<Long>()

    /**
     * 任务降级完成上报集合
     */
    private val downgradeSet = mutableSetOf<Long>()

    /**
     * 降级任务，自动5s延后发出
     * 有新任务开启时，停止老的并立即上报，开启新的
     */
    private var delayDowngradeJob: Job? = null
    /**
     * Stored as eventGroupId to avatarId, so the early report below swaps them back into
     * liveDowngrade's (avatarId, eventGroupId) order.
     */
    private var lastDowngradeIds: Pair<Long, Long>? = null

    /**
     * 发出业务开始请求，一次事件串内id不重复
     */
    private var lastPostStartId: Long? = null

    /**
     * 服务器时间和客户端时间偏差值
     * 服务器+偏差=客户端
     */
    var serviceTimeOffset: Long? = null

    /**
     * 服务器开始倒计时事件开始时间
     */
    var serviceEventStartTime: Long? = null

    /**
     * 预加载直播
     * 预加载的直播时间
     */
    var preloadTime: Long? = null

    /**
     * 是否等待预加载直播
     */
    internal var awaitPreLoadLive = false

    /**
     * 预加载的直播及服务器开始时间
     */
    private var mPreLiveEventListEntity: LiveEventListEntity? = null
    /**
     * Filled by preLoadLive only for event types 4 to 6; otherwise it stays null.
     */
    private var mPreServiceEventStartTime: Long? = null
    internal var mPreLiveAnimationContent: List<LiveEventAnimationContent>? = null

    /**
     * 获取直播事件
     */
    fun getLiveData() {
        // Stops any pending preload and clears its time, so an older preload cannot later
        // overwrite this fresh load.
        preLoadLiveCountdownJob?.cancel()
        preLoadLiveJob?.cancel()
        preloadTime = null

        // postValue is used because progress can be reported from a background thread.
        model.getLiveListAndDownload(progress = progressLiveData::postValue)
            .onEach {
                liveEventTrack(it)
            }
            .liveSubscribe()
    }

    /**
     * Builds one single-entry map per event, e.g. ids 7 and 9 give [{eventId=7}, {eventId=9}]; a
     * null entity or list still sends the click event with an empty list.
     */
    fun liveEventTrack(it: LiveEventListEntity?) {
        val liveProgramme = mutableListOf<MutableMap<String, Long?>>()
        it?.liveEventList?.forEach { event ->
            liveProgramme.add(mutableMapOf("eventId" to event.id))
        }

        eventTrackClick("N_LiveIndex", "N_LiveIndex.1.0", mutableMapOf("liveProgramme" to liveProgramme))
    }

    /**
     * 测试，直接使用传入的直播数据
     */
    fun getLiveTest(testData: LiveEventListEntity) {
        preLoadLiveCountdownJob?.cancel()
        preLoadLiveJob?.cancel()
        preloadTime = null
        // Same reset as getLiveData, but uses the given data and sends no tracking event.
        model.getLiveListAndDownloadTest(testData, progressLiveData::postValue)
            .liveSubscribe()
    }

    /**
     * 直播数据订阅处理
     */
    private fun Flow<LiveEventListEntity>.liveSubscribe() {
        onEach {
            mLiveEventListEntity = it

            // Cleared first, so ids from the previous schedule no longer count as downloaded.
            downloadResCompletes.clear()
            val eventList = it?.liveEventList
            if (!eventList.isNullOrEmpty()) {
                val liveEvent = eventList.first()
                getAvatarInfo(liveEvent.avatarId)

                // The first event's id must be non-null here.
                downloadResCompletes.add(liveEvent.id!!)
                // Only types 4, 5 and 6 go on to the start-time step. return@onEach only leaves
                // this block, so the item still reaches map and its animations are still built.
                when (liveEvent.eventType) {
                    4, 5, 6 -> {
                    }
                    else -> {
                        liveEventLiveData.postValue(it)
                        LogUtils.d("下载完成", it.toString())
                        return@onEach
                    }
                }

                val startTime = liveEvent.startTime
                // eventData2Animations runs after this block, so timeLine still holds the previous
                // conversion's end and the start time is taken only while that is 0. With
                // startTime 1000 and offset 50 the result is 1050; with a null offset it is 1000.
                if (startTime != null && startTime > 0L && timeLine == 0L)
                    serviceEventStartTime =
                        serviceTimeOffset?.let { offset -> startTime.plus(offset) } ?: startTime
            }
            // Reached for types 4 to 6 and for a null or empty event list.
            liveEventLiveData.postValue(it)
            LogUtils.d("下载完成", it.toString())
        }.map { it.eventData2Animations() }
            .subscribe { liveAnimationContentLiveData.postValue(it) }
    }

    /**
     * 获取Avatar信息及QQ群
     */
    fun getAvatarInfo(id: Long?) {
        // A null id does nothing; otherwise two independent requests fill the avatar and QQ group
        // LiveData.
        id?.apply {
            liveApi
                .getAvatarInfo(mutableMapOf("id" to this))
                .mapBaseResp()
                .subscribe { avatarInfo -> avatarInfoLiveData.postValue(avatarInfo) }

            liveApi
                .getAvatarChatGroupList(mutableMapOf("avatarId" to this))
                .mapBaseResp()
                .map { list -> list?.qqGroups }
                .subscribe { pair -> qqGroupLiveData.postValue(pair) }
        }
    }

    /**
     * 降级上报并发出业务开始请求
     */
    fun next(data: LiveEventAnimationContent) {
        // The downgrade is handled before the start request for the same content.
        downgrade(data)
        postStartEvent(data)
    }

    /**
     * 发出业务开始请求
     */
    private fun postStartEvent(data: LiveEventAnimationContent) {
        // Only consecutive repeats are suppressed: groups A, A, B, A post A, B, A.
        if (lastPostStartId != data.liveEventContentData?.eventGroupId) {
            model.liveEventStart(data.liveEventContentData!!.avatarId, data.liveEventContentData!!.eventGroupId)
                .subscribeSilent()
            lastPostStartId = data.liveEventContentData?.eventGroupId
        }
    }

    /**
     * 降级上报
     */
    private fun downgrade(data: LiveEventAnimationContent) {
        // downgradeSet is cleared only by usePreLive, so within one schedule each group is
        // reported once.
        if (!downgradeSet.contains(data.liveEventContentData?.eventGroupId)) {//一个task内只执行一次
            //取消老的延后降级，并立即上报
            delayDowngradeJob?.let {
                // A previous delayed report that is still waiting is cancelled and sent at once,
                // using the ids saved for it.
                if (!it.isCompleted) {
                    it.cancel()
                    lastDowngradeIds?.let { pair ->
                        model.liveDowngrade(pair.second, pair.first).subscribeSilent()
                    }
                }
            }
            // Saved so that the next new group can flush this report early.
            lastDowngradeIds =
                data.liveEventContentData!!.eventGroupId to data.liveEventContentData!!.avatarId
            //开启延后降级上报
            downgradeSet.add(data.liveEventContentData!!.eventGroupId)
            // Waits 5000 ms and then reports; the returned Job is kept so the wait can be
            // cancelled.
            delayDowngradeJob = flowOf(0)
                .flatMapConcat {
                    delay(5000L)
                    model.liveDowngrade(data.liveEventContentData!!.avatarId, data.liveEventContentData!!.eventGroupId)
                }.subscribeSilent()
        }
    }

    /**
     * 预加载直播
     * 时间倒计时
     */
    internal var preLoadLiveCountdownJob: Job? = null
    /**
     * Does nothing when preloadTime is null or either job is still active; a null job counts as
     * finished. If preloadTime is now + 30000, it waits 30 s and then preloads; a time in the past
     * preloads immediately.
     */
    internal fun preLoadLiveCountdown() {
        preloadTime?.let {
            if (preLoadLiveCountdownJob?.isCompleted != false && preLoadLiveJob?.isCompleted != false) {
                val delayTime = it - System.currentTimeMillis()
                LogUtils.e("delayTime : $delayTime")
                if (delayTime > 0) {
                    preLoadLiveCountdownJob = flowOf(delayTime)
                        .onEach { time -> delay(time) }
                        .subscribeSilent(null) { preLoadLive() }

                } else preLoadLive()
            }
        }
    }

    /**
     * 预加载直播
     */
    private var preLoadLiveJob: Job? = null
    internal fun preLoadLive() {
        // Skips the call while a preload is already running.
        if (preLoadLiveJob?.isCompleted != false) {
            val avatarId = mutableSetOf<Long>()
            // Collects the eventIds of the current animations into the set avatarId, which is
            // passed as ignoreEventIds.
            liveAnimationContentLiveData.value
                ?.forEach {
                    it.liveEventContentData?.eventId?.also { id -> avatarId.add(id) }
                }
            preLoadLiveJob = model.getLiveListAndDownload(2, ignoreEventIds = avatarId)
                .onEach { liveEventListEntity ->
                    mPreLiveEventListEntity = liveEventListEntity

                    // Mirrors liveSubscribe, but writes only to the mPre fields. It does not clear
                    // downloadResCompletes or post any LiveData.
                    val eventList = liveEventListEntity?.liveEventList
                    if (!eventList.isNullOrEmpty()) {
                        val liveEvent = eventList.first()
                        downloadResCompletes.add(liveEvent.id!!)
                        when (liveEvent.eventType) {
                            4, 5, 6 -> {
                            }
                            else -> return@onEach
                        }

                        val startTime = liveEvent.startTime
                        if (startTime != null && startTime > 0L && timeLine == 0L) {
                            mPreServiceEventStartTime =
                                serviceTimeOffset?.let { offset -> startTime.plus(offset) } ?: startTime
                        }
                    }
                }
                .map { it.eventData2Animations() }
                .subscribeSilent {
                    // Stored even when null, i.e. when the preload returned no events.
                    mPreLiveAnimationContent = it
                    // A loadMoreLive that came while this preload ran waits for it, and is served
                    // here, once.
                    if (awaitPreLoadLive) {
                        usePreLive()
                        awaitPreLoadLive = false
                    }
                }
        }
    }

    /**
     * 使用预加载的直播
     */
    internal fun usePreLive() {
        // Does nothing when no preloaded entity exists.
        mPreLiveEventListEntity?.also {
            // Cleared so the groups of the new schedule are reported again.
            downgradeSet.clear()
            mLiveEventListEntity = mPreLiveEventListEntity
            // Replaced even when the preload set no start time, which leaves it null.
            serviceEventStartTime = mPreServiceEventStartTime
            liveEventLiveData.postValue(mLiveEventListEntity)
            liveAnimationContentLiveData.postValue(mPreLiveAnimationContent)

            // Downloads resources for the new current list, then schedules the next preload if
            // preloadTime is set.
            preDownloadRes()
            preLoadLiveCountdown()

            //重置预加载类
            mPreLiveEventListEntity = null
            mPreServiceEventStartTime = null
            mPreLiveAnimationContent = null
        }
    }

    /**
     * 加载更多直播
     */
    fun loadMoreLive() {
        // While a preload is running, the request is only flagged here; preLoadLive's collector
        // serves it later.
        preLoadLiveJob?.run {
            if (!isCompleted) {
                awaitPreLoadLive = true
                return@loadMoreLive
            }
        }
        // Uses a finished preload if one exists; otherwise falls back to a full reload.
        if (mPreLiveEventListEntity != null) usePreLive()
        else {
            preLoadLiveCountdownJob?.cancel()
            preLoadLiveJob?.cancel()
            preloadTime = null
            getLiveData()
        }
    }

    /**
     * 预下载除首个事件外的事件资源
     */
    fun preDownloadRes() {
        // Downloads resources for every event except index 0, but records and posts every id. A
        // list of 3 downloads indexes 1 and 2 and posts all three ids.
        flowOf(mLiveEventListEntity)
            .onEach {
                val eventList = it?.liveEventList
                if (it == null || eventList.isNullOrEmpty()) return@onEach
                it.liveEventList?.also { list ->
                    list.forEachIndexed { i, liveEvent ->
                        if (i != 0) {
                            model.downloadSpineResource(list, i)
                            LogUtils.d("预下载完成", liveEvent)
                        }
                        downloadResCompletes.add(liveEvent.id!!)
                        downloadResCompleteId.postValue(liveEvent.id)
                    }
                }
            }.subscribeSilent()
    }

    /**
     * 转换，延长动画为轮播时间
     */
    internal fun LiveEventListEntity?.eventData2Animations(): List<LiveEventAnimationContent>? {
        // Returns null for a null entity, a null list or an empty list. Otherwise timeLine starts
        // at 0 and each event appends to one shared list.
        return this?.liveEventList?.let { liveEventList ->
            if (liveEventList.isNullOrEmpty()) return@let null
            mutableListOf<LiveEventAnimationContent>().apply {
                timeLine = 0L
                liveEventList.forEach { liveEvent ->
                    liveEvent.eventPackage(this)
                }
            }
        }
    }

    /**
     * 拆事件组
     */
    private var timeLine = 0L
    private var eventPackageEndTime = 0L
    private fun LiveEvent.eventPackage(eventAnimations: MutableList<LiveEventAnimationContent>) {
        if (liveEventContentList.isNullOrEmpty()) return

        // A null eventDuration gives an end equal to timeLine, so no passes run.
        eventPackageEndTime = timeLine + (eventDuration?.toLong() ?: 0L)
        // Works on a copy, so removing spent contents leaves the entity's list unchanged.
        val eventPackageList = mutableListOf<LiveEventContent>().apply { addAll(this@eventPackage.liveEventContentList!!) }
        // Repeats passes over the contents until the timeline reaches the end. The inner overload
        // stops the loop by setting eventPackageEndTime to timeLine.
        while (timeLine < eventPackageEndTime) {
            eventPackage(eventPackageList, eventAnimations)
        }
    }

    /**
     * 拆事件
     * 遍历，事件组最新时间
     * 遍历，拆子事件时间
     * 遍历，拆动画组
     * 遍历，拆动画
     */
    private fun LiveEvent.eventPackage(eventPackageList: MutableList<LiveEventContent>, eventAnimations: MutableList<LiveEventAnimationContent>) {
        // All contents are spent, so the package ends at the current time.
        if (eventPackageList.isEmpty()) {
            eventPackageEndTime = timeLine
            return
        }

        var removeEvents: MutableList<LiveEventContent>? = null
        (if (animationCycleType == 1) eventPackageList.shuffled() else eventPackageList)
            .forEach { liveEventContent ->
                if (liveEventContent.liveEventAnimationContentList.isNullOrEmpty()) {
                    // A content without animations ends the whole package at the current time, so
                    // this is the last pass.
                    eventPackageEndTime = timeLine
                    return@forEach
                }

                var liveEventAnimations = mutableListOf<LiveEventAnimationContent>().apply { addAll(liveEventContent.liveEventAnimationContentList!!) }
                val eventEndTime = timeLine + (liveEventContent.eventDuration?.toLong() ?: 0L)
                // A content without a positive duration adds nothing and is dropped from later passes.
                if (eventEndTime <= timeLine) {
                    if (removeEvents == null) removeEvents = mutableListOf()
                    removeEvents!!.add(liveEventContent)
                    return@forEach
                }
                // The content is capped by the package end. With timeLine 0, a package of 10000
                // and a content of 4000, eventLive is 4000. Two 1500 ms animations then loop until
                // 6000, because the bound is checked only between full passes.
                val eventLive = eventPackageEndTime.coerceAtMost(eventEndTime)
                // One data object per content per pass, shared by all animations added for it in
                // this pass.
                val liveEventContentData = LiveEventContentData(eventLive, id!!, name, liveEventContent.id!!, liveEventContent.name, childScenesId, avatarId!!, eventType, liveEventContent.bgImageResourceInfo, liveEventContent.liveEventTalkBgContent, liveEventContent.bgSoundCycleFlag, liveEventContent.bgSoundResourceInfo)

                var removeAnimations: MutableList<LiveEventAnimationContent>? = null
                while (liveEventAnimations.isNotEmpty() && timeLine < eventLive) {
                    if (liveEventContent.animationCycleType == 1) liveEventAnimations =
                        liveEventAnimations.shuffled().toMutableList()
                    liveEventAnimations.forEach { animation ->
                        val liveEventAnimation = animation.copy()
                        // An animation without a duration counts as 1000 ms.
                        timeLine += (liveEventAnimation.duration?.toLong() ?: 1000L)
                        liveEventAnimation.liveEventContentData = liveEventContentData
                        // Holds the cumulative end time on the shared timeline, not the
                        // animation's own length.
                        liveEventAnimation.liveAnimEndTime = timeLine

                        // Animations with no content list, or with hasRepeatFlag "0", play once
                        // and are dropped after this pass.
                        if (liveEventAnimation.animationContentList.isNullOrEmpty() || liveEventAnimation.hasRepeatFlag == "0") {
                            if (removeAnimations == null) removeAnimations = mutableListOf()
                            removeAnimations!!.add(animation)
                        }

                        eventAnimations.add(liveEventAnimation)
                    }

                    removeAnimations?.forEach {
                        liveEventAnimations.remove(it)
                    }
                }

                // A content with no animations left is dropped from later passes, and its end time
                // is set on the shared data object.
                if (liveEventAnimations.isEmpty()) {
                    if (removeEvents == null) removeEvents = mutableListOf()
                    removeEvents!!.add(liveEventContent)

                    liveEventContentData.liveEventContentEndTime = timeLine
                }
            }
        // Removal happens after the loop so the list is not changed while it is being iterated.
        removeEvents?.forEach { eventPackageList.remove(it) }
    }

    /**
     * 上报用户退出APP时间
     */
    fun updateQuitTime() {
        // Sent without a result handler.
        liveApi.updateQuitTime().subscribeSilent()
    }
}
