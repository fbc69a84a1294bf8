/*
 * Plays a scripted live session. It loads a live group through the repository and keeps a mutable
 * copy of the group's event list. It then walks a three-level cursor (event, event group, content
 * line) and pushes each step to the view through LiveData. The view moves playback forward by
 * calling playEvent, nextLive, nextEventGroup, nextEventContent or selectedBranch; each resets the
 * lower cursor levels and re-enters playLive, playEventGroup or playEventContent. Those methods
 * compare durations with the public start-time fields. Server calls record the start, read
 * segments, quit time and completion, and tracking events are sent along the way.
 */
package com.evbero.live.pkg

import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.ext.subscribeSilent
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.eventTrackLoad
import com.evbero.live.pkg.entity.v2.LiveCommonEvent
import com.evbero.live.pkg.entity.v2.LiveCommonEventTrackEntity
import com.evbero.live.pkg.entity.v2.LiveEntity
import com.evbero.live.pkg.entity.v2.LiveEventContent
import com.evbero.live.pkg.entity.v2.LiveEventGroup
import com.evbero.live.pkg.entity.v2.ReadReceiveAwardEntity
import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo
import com.evbero.live.pkg.network.getLiveApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlin.math.abs

/**
 * 300 ms, the same margin that judgeAnimEnd and getAnimTimeRemaining write as a literal.
 */
internal const val LIVE_ANIMATION_END_JUDGE_OFFSET = 300

class LiveViewModel : BaseViewModel() {
    private val model = LiveRepository()
    val mLiveEntity = MediatorLiveData<LiveEntity>()
    val behaviorLiveData = MediatorLiveData<LiveCommonEvent>()//角色行为状态 数据源
    val curEventContent = MediatorLiveData<LiveEventContent>()//播放的线数据
    /**
     * Each cursor level has an index and a start time; the group and content levels also keep a
     * working list that is rebuilt when their index returns to 0.
     */
    private var curLiveEventIndex = 0
    /**
     * Start times are only cleared or shifted in this class and are set by callers; while one is
     * null, judgeAnimEnd reports a positive duration as not ended.
     */
    var curLiveStartTime: Long? = null
    private var curEventGroupIndex = 0
    var curEventGroupStartTime: Long? = null
    private var curEventGroupList: MutableList<LiveEventGroup>? = null
    private var curEventContentIndex = 0
    var curEventContentStartTime: Long? = null
    private var curEventContentList: MutableList<LiveEventContent>? = null
    var curCommonEvent: LiveCommonEvent? = null //当前播放的事件
    var source: Int? = null
    /**
     * True when the loaded group's liveGroupModelType is 1; it turns off the event-duration check
     * in playEventGroup and stops automatic moves to the next event.
     */
    var isInteract = false
    internal var liveCommonEventList: MutableList<LiveCommonEvent>? = null
    /**
     * Set by nextEventContent so that playEventGroup keeps the current group list when both
     * indexes are 0 again; every other cursor move clears it.
     */
    private var isEventContentCycle = false//是否是循环事件
    /**
     * Makes liveEnd run once per loaded group; liveSubscribe resets it.
     */
    var isLiveEnd = false
    val bgmSyncSound = MediatorLiveData<SyncSoundResourceInfo?>() //bgm 数据源
    val audioSyncSound = MediatorLiveData<SyncSoundResourceInfo?>() //对话音频 数据源
    val liveEndLiveData = MediatorLiveData<ReadReceiveAwardEntity>()
    /**
     * Set after a quit of type 1 or 2; later quit reports are then ignored.
     */
    private var isQuit = false
    val downloadProgressLiveData = MediatorLiveData<Int>() //下载进度
    /**
     * Parent branch id that startLive records when resuming inside a branch whose option event has
     * endingFlag "1".
     */
    var mLiveInteractiveId: Long? = null

    /**
     * 获取直播列表数据，并且下载资源
     */
    fun getLiveListV2(avatarId: Long? = null, liveId: Long? = null) {
        val call = model.getLiveListAndDownload(avatarId, liveId, liveCall = {
            mLiveEntity.postValue(it)
            eventTrackLoad(source,it)
            eventTrackLoad("N_LiveIndex","N_LiveIndex.1.1", mutableMapOf(
                "liveGroupId" to it?.id)
            )
        }, downloadProgress = {
            setDownloadProgress(it)
        })
        // Loading does not start playback; that happens through startPlayLive or playEvent.
        liveSubscribe(call)
    }

    private fun eventTrackLoad(source: Int?, entity: LiveEntity?) {
        val pageName: String?
        val eventNo: String?
        when (source) {
            0 -> {
                pageName = "N_HomeMain"
                eventNo = "N_HomeMain.1.5"
            }
            1 -> {
                pageName = "N_LiveIndex"
                eventNo = "N_LiveIndex.1.0"
            }
            else -> {
                pageName = null
                eventNo = null
            }
        }
        if (pageName != null) {
            // Each event adds its id, interactive type and liveEventId; a null entity or list
            // gives an empty catalog.
            val catalog: ArrayList<LiveCommonEventTrackEntity> = arrayListOf()
            entity?.liveCommonEventList?.forEach {
                catalog.add(LiveCommonEventTrackEntity(it.id, it.interactiveType, it.liveEventId))
            }
            eventTrackClick(pageName, eventNo, mutableMapOf(
                "avatarId" to entity?.avatarId,
                "avatarName" to entity?.avatarName,
                "liveGroupModelType" to entity?.liveGroupModelType,
                "liveGroupType" to entity?.liveGroupType,
                "liveGroupId" to entity?.id,
                "liveCommonEventList" to catalog,
            ))
        }
    }

    /**
     * 开始直播，这个方法不能多次调用，否则会多次更新开始时间
     */
    fun startPlayLive() {
        // Reads the entity that loading has already set. With null, startLive falls through to
        // playEvent(), and playLive ends the live at once if no list is loaded.
        val liveEntity = mLiveEntity.value
        startLive(liveEntity)
        // Runs after startLive so that curCommonEvent is the event playback actually starts at.
        eventTrackLoad("N_LiveIndex","N_LiveIndex.1.3", mutableMapOf(
            "liveGroupId" to liveEntity?.id,
            "liveEventId" to curCommonEvent?.liveEventId,
        ))
        //更新开始时间
        val call = getLiveApi().updateLiveGroupStartTime(mutableMapOf("liveGroupId" to liveEntity?.id))
        call.subscribeSilent(this@LiveViewModel)
        downgrade() //开始时降级
    }

    /**
     * 含新消息开播
     * @param liveEntity 开播事件
     */
    private fun startLive(liveEntity: LiveEntity?) {
        // Resume case: search for the event the user last read. Example: if the option event at
        // index 4 has a branch whose second child (si 1) matches, that branch's children are
        // inserted from index 5 and playback starts at 6.
        if (liveEntity?.hasRenew == true && liveEntity.userReadInteractId != null) { //含有新消息的情况
            liveCommonEventList?.forEachIndexed { index, it ->
                if (it.id == liveEntity.userReadInteractId) {
                    playEvent(index)
                    // The forEach lambdas are inline, so this return leaves startLive and skips
                    // the fallback playEvent().
                    return
                } else if (it.interactiveType == 3) {//选项
                    it.liveEventBranchList?.forEach { ei ->
                        ei.liveEventBranchList?.forEachIndexed { si, se ->
                            if (se.id == liveEntity.userReadInteractId) { //在一级交互的子事件中查询是否有目标事件
                                if (it.endingFlag == "1") mLiveInteractiveId = ei.id //记录一级互动父Id
                                // The insertion is followed at once by return, so iteration never
                                // continues over the list it just changed.
                                liveCommonEventList?.addAll(index + 1, ei.liveEventBranchList!!)
                                playEvent(index + 1 + si)
                                return
                            }
                        }
                    }
                }
            }
        }
        playEvent()
    }

    /**
     * 选择选项了
     * 插入直播顺序列表，播放选择的选项的子事件
     */
    fun selectedBranch(branchList: MutableList<LiveCommonEvent>?) {
        // Branch children go right after the current event, and nextLive then increments the index
        // so the first child plays next; with no branches it just moves to the following event.
        if (branchList.isNullOrEmpty().not()) {
            liveCommonEventList?.addAll(curLiveEventIndex + 1, branchList!!)
        }
        nextLive()
    }

    /**
     * 播放事件
     * @param totalEventIndex 主事件顺序下标（动态增加的子事件会累加在该顺序后）
     * @param eventGroupIndex 事件组顺序下标
     * @param eventContentIndex 线条顺序下标（循环才会使用）
     */
    fun playEvent(totalEventIndex: Int = 0, eventGroupIndex: Int = 0, eventContentIndex: Int = 0) {
        // Full reset of every index, start time and working list, so the group and content lists
        // are refiltered and possibly reshuffled on the next pass.
        curLiveEventIndex = totalEventIndex
        curLiveStartTime = null
        curEventGroupIndex = eventGroupIndex
        curEventGroupStartTime = null
        curEventGroupList = null
        curEventContentIndex = eventContentIndex
        isEventContentCycle = false
        curEventContentStartTime = null
        curEventContentList = null
        playLive()
    }

    /**
     * 下一个事件，index不传值时代表直接下一个事件
     * @param index 主事件顺序下标（动态增加的子事件会累加在该顺序后）
     */
    fun nextLive(index: Int? = null) {
        // An explicit index keeps curLiveStartTime, so the event's elapsed time carries over;
        // plain advancing clears it.
        if (index != null) curLiveEventIndex = index
        else {
            curLiveEventIndex++
            curLiveStartTime = null
        }
        curEventGroupIndex = 0
        curEventGroupStartTime = null
        curEventGroupList = null
        curEventContentIndex = 0
        isEventContentCycle = false
        curEventContentStartTime = null
        curEventContentList = null
        playLive()
    }

    /**
     * 下一个事件组，index不传值时代表直接下一个事件组
     * @param index 事件组顺序下标
     */
    fun nextEventGroup(index: Int? = null) {
        if (index != null) curEventGroupIndex = index
        else curEventGroupIndex++
        if (curEventGroupIndex == 0) curEventGroupList = null
        curEventContentIndex = 0
        isEventContentCycle = false
        curEventContentStartTime = null
        curEventContentList = null
        // Stays inside the current event when there is one; otherwise playLive loads the event at
        // the current index.
        if (curCommonEvent != null) {
            playEventGroup(curCommonEvent!!)
        } else playLive()
    }

    /**
     * 下一根线，index不传值时代表直接下一根线
     * @param index 线条顺序下标（循环才会使用）
     */
    fun nextEventContent(index: Int? = null) {
        if (index != null) curEventContentIndex = index
        else {
            curEventContentIndex++
            curEventContentStartTime = null
        }
        // Marks a content loop so playEventGroup does not rebuild the group list when both indexes
        // are 0.
        isEventContentCycle = true
        if (curEventContentIndex == 0) curEventContentList = null
        if (curCommonEvent == null || curEventGroupList.isNullOrEmpty()) {
            playLive()
        } else if (judgeAnimEnd(curEventGroupStartTime, curCommonEvent!!.liveEventBase!!.eventDuration) && needCalculateTime(curCommonEvent!!)) { //事件为循环属性时需计算事件播放时间，判断播放是否完毕
            if (!isInteract) nextLive()
        } else playEventContent(curCommonEvent!!, curEventGroupList!!)
    }

    /**
     * 降级处理操作
     */
    private fun downgrade() {
        val it = mLiveEntity.value
        if (it != null) {
            val downgradeSubscribe = getLiveApi().updateLiveGroupCallCache(mutableMapOf(
                "hasRenew" to it.hasRenew,
                "liveGroupId" to it.id
            ))
            downgradeSubscribe.subscribeSilent(this@LiveViewModel)
        }
    }

    /**
     * Runs on every cursor move; LiveData values here are set with setValue, so the playback
     * methods must run on the main thread.
     */
    private fun playLive() {
        LogUtils.e("playLive index : ${curLiveEventIndex} > $curEventGroupIndex > $curEventContentIndex")
        // Running past the end of the list is how a group finishes; isLiveEnd keeps liveEnd from
        // firing twice.
        if (liveCommonEventList == null || liveCommonEventList?.size!! <= curLiveEventIndex) {
            if (isLiveEnd.not()) liveEnd()
        } else {
            val liveEvent = liveCommonEventList!![curLiveEventIndex]
            // A type 2 event at the last index ends the live but is still played below.
            if (isLiveEnd.not() && judgeLiveEnd(liveCommonEventList!!, liveEvent)) { //判断是否是直播结束事件
                liveEnd()
            }
            curCommonEvent = liveEvent
            // Without a base both sounds stop; a type 2 event skips ahead, while any other type
            // leaves playback waiting at this event.
            if (liveEvent.liveEventBase == null) { //无事件也无事件组
                bgmSyncSound.value = null
                audioSyncSound.value = null
                if (liveEvent.interactiveType == 2) { //结束事件也要播放
                    nextLive()
                }
            } else {
                // Consecutive events with an equal background track keep it playing; isCycle is
                // written onto the object before it is posted.
                if (bgmSyncSound.value != liveEvent.liveEventBase!!.bgSoundResourceInfo) { //判断是否走相同事件,bgm不同才切换
                    bgmSyncSound.value = liveEvent.liveEventBase!!.bgSoundResourceInfo?.apply {
                        isCycle = liveEvent.liveEventBase!!.bgSoundCycleFlag == "1"
                    } //设置背景音乐数据，并通知view层
                }
                playEventGroup(liveEvent)
            }
        }
    }

    /**
     * 直播结束方法
     */
    private fun liveEnd() {
        // Set before reporting so later passes through playLive skip liveEnd.
        isLiveEnd = true
        // With no loaded entity id nothing is tracked or requested, though the live still counts
        // as ended; the award result arrives through liveEndLiveData.
        mLiveEntity.value?.id?.apply {
            eventTrackExit("N_LiveIndex","N_LiveIndex.1.4", mutableMapOf(
                "liveGroupId" to this,
                "liveEventId" to curCommonEvent?.liveEventId
            ))
            getLiveApi().completeReadReceiveAwardV3(mutableMapOf("liveGroupId" to this)).mapBaseResp()
                .subscribe(this@LiveViewModel, false) { liveEndLiveData.value = it }
        }
    }

    /**
     * 监听关注事件列表 方法
     *
     * @param call 回调
     */
    fun getLiveGroupFollowEventList(call: (() -> Unit)? = null) {
        mLiveEntity.value?.id?.apply {
            // The callback posts the refreshed entity and resets progress to 0. A
            // RepeatFollowFailException cause still posts the entity it carries, then the error is
            // rethrown so liveSubscribe clears the progress.
            val followListCall = model.getLiveGroupFollowEventList(this, {
                mLiveEntity.postValue(it)
                downloadProgressLiveData.postValue(0)
            }).catch {
                if (it.cause is RepeatFollowFailException) (it.cause as RepeatFollowFailException).apply {
                    this@LiveViewModel.mLiveEntity.postValue(liveEntity)
                }
                throw it
            }
            // onEach sits upstream of liveSubscribe's collector, so call runs for each emission
            // before that emission reaches liveSubscribe.
            liveSubscribe(followListCall.onEach { call?.invoke() })
        }
    }

    /**
     * debug
     */
    fun getLiveByDebug(debugData: LiveEntity, call: (() -> Unit)? = null) {
        // Same handling as the follow list, but built from the supplied debug entity instead of
        // the loaded group id.
        val debugCall = model.getLiveByDebug(debugData, {
            mLiveEntity.postValue(it)
            downloadProgressLiveData.postValue(0)
        }).catch {
            if (it.cause is RepeatFollowFailException) (it.cause as RepeatFollowFailException).apply {
                this@LiveViewModel.mLiveEntity.postValue(liveEntity)
            }
            throw it
        }
        liveSubscribe(debugCall.onEach { call?.invoke() })
    }

    internal fun setDownloadProgress(progress: Float) {
        LogUtils.e("下载进度 > $progress")
        // Only fractions in (0, 1] count. Example: 0.456 gives 45, while 0.004 gives 0 and is
        // dropped; 0 and 1.5 are ignored.
        if (progress > 0 && progress <= 1) {
            val percent = (progress * 100).toInt()
            if (percent > 0) downloadProgressLiveData.postValue(percent)
        }
    }

    /**
     * 判断是否结束直播，如果事件循环最后一个事件就是正常结束直播事件，则判定为结束直播
     */
    private fun judgeLiveEnd(liveList: MutableList<LiveCommonEvent>, liveCommonEvent: LiveCommonEvent?): Boolean {
        // At or past the last index, only a type 2 event (the normal end event) ends the live.
        return curLiveEventIndex >= liveList.lastIndex && liveCommonEvent?.interactiveType == 2
    }

    /**
     * 播放事件组
     * @param liveEvent 事件
     */
    private fun playEventGroup(liveEvent: LiveCommonEvent) {
        val liveEventBase = liveEvent.liveEventBase!!
        // Interactive groups ignore the event duration, so they never leave an event on time
        // alone.
        val isEventAnimEnd = if (isInteract) false //选项无需判断动画结束与否
        else judgeAnimEnd(curEventGroupStartTime, liveEventBase.eventDuration)
        if (isEventAnimEnd && needCalculateTime(liveEvent)) {
            nextLive()
            return
        }
        // Posting the same event again is skipped so the character animation is not restarted;
        // after the end the behavior is cleared.
        if (isLiveEnd.not() && behaviorLiveData.value != liveEvent) { //判断是否走相同事件
            behaviorLiveData.value = liveEvent //设置角色动画数据，并通知view层
        } else if (isLiveEnd) behaviorLiveData.value = null
        // Both indexes at 0 with no content loop mean a fresh pass: report the segment as read,
        // then build the working group list.
        if (curEventGroupIndex == 0 && curEventContentIndex == 0 && isEventContentCycle.not()) {
            postEventGroupStart(liveEvent)
            var eventGroupList = curEventGroupList ?: liveEventBase.liveEventGroupList
            // A non-repeatable group that has already played is dropped, so on later passes only
            // repeatable or unplayed groups remain.
            eventGroupList = eventGroupList
                ?.filter { it.canRepeat || it.isPlayed.not() }//过滤不可重复播放，且已经播放过的事件
                ?.toMutableList()
            // Shuffles only when animationCycleType is 1 and at least two groups remain; the order
            // then holds until the list is rebuilt.
            if (eventGroupList != null && eventGroupList.size > 1 && liveEventBase.animationCycleType == 1) {
                eventGroupList = eventGroupList.shuffled() //随机播放（影响循环播放）
            }
            curEventGroupList = eventGroupList?.toMutableList()
        }
        if (curEventGroupList.isNullOrEmpty()) {
            // With no playable groups, a non-timed event that had advanced restarts at group 0,
            // which rebuilds the list; otherwise non-interactive playback moves on and interactive
            // playback waits here.
            if (needCalculateTime(liveEvent).not() && curEventGroupIndex > 0) nextEventGroup(0) //从之前的事件组切换到新的事件块，需要重置index
            else if (!isInteract) nextLive()
            return
        }
        val eventGroupList = curEventGroupList!!
        if (eventGroupList.size <= curEventGroupIndex) {
            // Past the last group, a timed event moves on once its duration is up or if it was
            // never started; any other event loops back to group 0.
            if (needCalculateTime(liveEvent) && (curEventGroupStartTime == null || isEventAnimEnd)) { //事件为循环属性时需计算事件播放时间，判断播放是否完毕
                nextLive()
            } else nextEventGroup(0)
        } else {
            playEventContent(liveEvent, eventGroupList)
        }
    }

    /**
     * Cleared whenever liveSubscribe loads a group, so each event id is reported at most once per
     * load.
     */
    private val postEventGroupIds = HashSet<Long>()//已提交发送阅读接口的事件组Id

    private fun postEventGroupStart(liveEvent: LiveCommonEvent) {
        // Events without an id are never reported.
        liveEvent.id?.apply {
            if (postEventGroupIds.contains(this).not()) {
                postEventGroupIds.add(this)
                val downgradeSubscribe = getLiveApi().updateUserReadLiveGroupSegment(mutableMapOf(
                    "interactId" to liveEvent.id,//事件, 选择后要传后台选中的事件id
                    "liveGroupId" to liveEvent.liveGroupId,
                ))
                downgradeSubscribe.subscribeSilent(this@LiveViewModel)
            }
        }
    }

    /**
     * 关心事件组中有循环属性
     * @param liveEvent 事件
     */
    private fun needCalculateTime(liveEvent: LiveCommonEvent): Boolean {
        // Timed means a type 2 event that is not the last one; with no list the bound is
        // Int.MAX_VALUE, so any type 2 event counts.
        return liveEvent.interactiveType == 2 && curLiveEventIndex < (liveCommonEventList?.lastIndex ?: Int.MAX_VALUE) //事件为循环属性时需计算事件播放时间
    }

    /**
     * 播放线条
     * @param liveEvent 事件
     * @param eventGroupList 事件组列表
     */
    private fun playEventContent(liveEvent: LiveCommonEvent, eventGroupList: MutableList<LiveEventGroup>) {
        val curEventGroup = eventGroupList[curEventGroupIndex]
        // Marked before playing so a non-repeatable group is filtered out the next time the group
        // list is rebuilt.
        curEventGroup.isPlayed = true
        if (curEventGroup.liveEventContentList.isNullOrEmpty()) {
            nextEventGroup() //没有线数据，直接下一个组
        } else {
            // Compares the group's duration with the content start time; the content list is
            // checked only when this duration has not ended.
            val isEventContentAnimEnd = judgeAnimEnd(curEventContentStartTime, curEventGroup.groupEventDuration) //判断播放是否完毕
            if (isEventContentAnimEnd) { //判断播一根线时长是否结束
                nextEventContent() //切换到下一根线
            } else {
                if (curEventContentIndex == 0) { //第一根线的时候
                    // Rebuilt only at the first content line, from the existing list if set or
                    // else the group's contents; animationCycleType 1 shuffles two or more lines.
                    var eventContentList = curEventContentList ?: curEventGroup.liveEventContentList!!
                    if (eventContentList.size > 1 && curEventGroup.animationCycleType == 1) { //设置随机播放
                        eventContentList = eventContentList.shuffled() //随机播放（影响循环播放）
                    }
                    curEventContentList = eventContentList.toMutableList()
                }
                when {
                    curEventContentList.isNullOrEmpty() -> nextEventGroup() //当前事件组无可播放线
                    // Reached only when the content duration has not ended, so the group advances
                    // only when no content start time is set; otherwise it loops back to the first
                    // line.
                    curEventContentList?.size!! <= curEventContentIndex -> { //当前事件组播放完
                        if (curEventContentStartTime == null || isEventContentAnimEnd) nextEventGroup()
                        else nextEventContent(0) //循环切到第一根线
                    }
                    else -> {
                        val curEventContent = curEventContentList!![curEventContentIndex].also {
                            it.audioResourceInfo?.isCycle = (it.audioResourceCycleFlag == "1") //对话音频需要循环
                            audioSyncSound.value = it.audioResourceInfo //设置对话音频
                            // The line carries the event's background track.
                            it.bgSoundResourceInfo = liveEvent.liveEventBase?.bgSoundResourceInfo //线的播放依赖事件所捆绑的背景音乐
                            // The image and foreground animations are flagged to hide when their
                            // duration differs from the scene animation's.
                            it.imageAnimaResourceInfo?.needToHide = it.imageAnimaResourceInfo?.animaDuration != it.sceneAnimaResourceInfo?.animaDuration
                            it.prospectAnimaResourceInfo?.needToHide = it.prospectAnimaResourceInfo?.animaDuration != it.sceneAnimaResourceInfo?.animaDuration
                            // Only content in the last group of an interactive event is marked
                            // standby.
                            it.isStandby = isInteract && curEventGroupIndex == eventGroupList.lastIndex //选项设置标志停留在该分组最后，并且可以点击
                        }
                        this.curEventContent.value = curEventContent //设置线数据，并通知view层
                    }
                }
            }
        }
    }

    fun updateLiveGroupQuitTime(quitType: Int) {
        // A quit of type 1 or 2 blocks all later calls; type 3 from onPause reports without
        // blocking. After the live ends, 4 is sent instead. Example: a pause and then a close with
        // 1 send 3 and then 1, and any later call is ignored.
        if (isQuit) return
        isQuit = quitType == 1 || quitType == 2
        val it = mLiveEntity.value
        if (it != null) {
            val downgradeSubscribe = getLiveApi().updateLiveGroupQuitTime(mutableMapOf(
                "liveGroupId" to it.id,
                "quitType" to if (isLiveEnd) 4 else quitType,
            ))
            downgradeSubscribe.subscribeSilent(this@LiveViewModel)
        }
    }

    fun onPause() {
        updateLiveGroupQuitTime(3)
    }

    /**
     * Counts as ended when less than 300 ms remain. Example: start 10 000 and duration 5 000 give
     * endTime -1 000 at 14 000 (still playing, false) and -200 at 14 800 (ended, true).
     */
    fun judgeAnimEnd(startTime: Long?, animDuration: Int?): Boolean {
        return if (animDuration == null || animDuration <= 0) true
        else if (startTime == null) false
        else {
            val endTime = System.currentTimeMillis() - startTime - animDuration
            val isPlaying = endTime < 0 && abs(endTime) >= 300// 300ms 容差
            !isPlaying
        }
    }

    /**
     * Returns the remaining ms when at least 300 ms are left, the full duration when not started,
     * and -1 otherwise. Example: start 10 000 and duration 5 000 give 3 000 at 12 000 and -1 at 14
     * 900.
     */
    fun getAnimTimeRemaining(startTime: Long?, animDuration: Int?): Int {
        return if (animDuration == null || animDuration <= 0) -1
        else if (startTime == null) animDuration
        else {
            val endTime = System.currentTimeMillis() - startTime - animDuration
            val isEnd = endTime < 0 && abs(endTime) >= 300// 300ms 容差
            if (isEnd) abs(endTime).toInt() else -1
        }
    }

    /**
     * Moves every set start time back by the given ms (1 000 by default), which makes elapsed
     * durations look longer; null start times stay null.
     */
    fun startTimeMinusEquals(time: Long = 1000) {
        curLiveStartTime = curLiveStartTime?.minus(time)
        curEventGroupStartTime = curEventGroupStartTime?.minus(time)
        curEventContentStartTime = curEventContentStartTime?.minus(time)
    }

    private fun liveSubscribe(flow: Flow<LiveEntity?>) {
        // The catch clears the progress and rethrows, so subscribe still sees the error. On
        // success the state is reset for the new group: interactivity, reported segment ids, the
        // end flag, and a mutable event copy that branch insertions can change.
        flow.catch { downloadProgressLiveData.postValue(null); throw it }.subscribe(this) {
            isInteract = it?.liveGroupModelType == 1
            postEventGroupIds.clear()
            isLiveEnd = false
            liveCommonEventList = it?.liveCommonEventList?.toMutableList()
            // loading ends once the group is in (its resources downloaded)
            downloadProgressLiveData.value = null
        }
    }
}
