/*
 * Plays an accompany event held in accompanyEventEntity by walking three cursors (behavior,
 * animation group and animation content), and publishes the current content, background music and
 * voice audio through LiveData. playEvent resets the cursors and calls playBehavior, which calls
 * playGroup, which calls playAminationContent. nextBehavior, nextGroup and nextContent each move
 * one cursor and re-enter that chain, so stepping runs as nested calls rather than a loop. At each
 * level, judgeAnimEnd checks a start time against the duration one level up to decide when to move
 * on. The same class also types dialogue out one character at a time and sends the unlock, list,
 * complete, continue and quit requests through liveApi.
 */
package com.evbero.live.pkg.accompany

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribeResp
import com.evbero.base.ext.subscribeSilent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.AccompantEventList
import com.evbero.live.pkg.accompany.entity.AccompanyEventEntity
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupInfo
import com.evbero.live.pkg.accompany.entity.EventBehaviorInfo
import com.evbero.live.pkg.accompany.entity.LockVoiceEntity
import com.evbero.live.pkg.accompany.entity.VoiceEntityInfo
import com.evbero.live.pkg.accompany.entity.completeAccompanyEntity
import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo
import com.evbero.live.pkg.network.liveApi
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.onEach

class AccompanySpinerViewMode : BaseViewModel() {
    /**
     * Once true, playEvent and playAminationContent return at once, so no further content is
     * published.
     */
    var isFinish: Boolean
    var avatarId: String
    var curAccompanySceneId: String ? = null
    var curAccompanySceneName: String ? = null
    /**
     * While its value is null, the playback chain resets the cursors but publishes nothing.
     */
    val accompanyEventEntity: MediatorLiveData<AccompanyEventEntity>
    var accompanylivedata: MutableLiveData<List<AccompanySceneListInfo?>>
    var accompanyId: String ? = null
    var curtimeType: Int
    /**
     * Download percent, posted by setDownloadProgress only when it is between 1 and 100.
     */
    val downloadProgressLiveData: MediatorLiveData<Int>
    /**
     * Indexes curBehavior, not eventBehaviorList, because curBehavior may be a shuffled copy.
     */
    var curBehaviorIndex: Int
    /**
     * Behavior play order for the current pass. playBehavior builds it when all three indices are
     * 0, and nextBehavior(0) clears it.
     */
    var curBehavior: List<EventBehaviorInfo> ? = null
    var curAnimationGroupIndex: Int
    /**
     * Group play order for the current behavior, possibly filtered and shuffled by playGroup.
     * nextGroup(0) and nextBehavior clear it.
     */
    var curAnimationGroup: List<BeHaviorGroupInfo> ? = null
    var curAnimationContentList: List<BeHaviorGroupContentInfo> ? = null
    /**
     * Within this class, only playAminationContent sets this.
     */
    var curAniamtionContent: MediatorLiveData<BeHaviorGroupContentInfo>
    var curAnimationContentIndex: Int
    /**
     * Each start time is judged against the duration one level above it: the behavior time against
     * the event's eventDuration, the group time against the behavior's eventDuration, and the
     * content time against the group's groupEventDuration. Null means that clock has not started.
     */
    var curBehaviorStartTime: Long ? = null
    var curAnimationGroupStartTime: Long ? = null
    var curAnimationContentStartTime: Long ? = null
    val bgmSyncSound: MediatorLiveData<SyncSoundResourceInfo>
    val audioSyncSound: MediatorLiveData<SyncSoundResourceInfo>
    private var isAnimationContentCycle: Boolean
    /**
     * nextGroup sets this to true, which stops playGroup from refiltering and reshuffling the
     * groups when the cursor wraps to group 0.
     */
    private var isAnimationGroupCycle: Boolean
    /**
     * Set by switchAccompany's callback to halt playAminationContent until startPlatAccompany
     * clears it.
     */
    var isNewEvent: Boolean
    /**
     * Becomes true in playCustomSelectBg; after that, playBehavior and playAminationContent leave
     * the background music alone.
     */
    var userSelectBg: Boolean
    /**
     * Turns a 0..1 fraction into a whole percent and posts it only when positive; postValue can be
     * called from any thread. Example: 0.456 gives 45, while 0.004 truncates to 0 and is dropped,
     * as is any value above 1.
     */
    private fun setDownloadProgress(progress: Float) {
        if (progress > 0f && progress <= 1) {
            var v = (progress * 100).toInt()
            if (v > 0) {
                downloadProgressLiveData.postValue(v)
            }
        }
    }

    /**
     * Requests the event for the current scene and time type through the repository and hands the
     * flow to accompanySubscribe. Progress goes to setDownloadProgress, and the first callback is
     * left empty.
     */
    fun startAccompany(timeType: Int) {
        curtimeType = timeType
        accompanySubscribe(
            model.getAccompanyEventDownload(
                mutableMapOf(
                    "accompanySceneId" to curAccompanySceneId,
                    "timeType" to timeType
                ), { }
            )
            { progress: Float -> setDownloadProgress(progress) })
    }

    /**
     * Clears isNewEvent so playAminationContent publishes again, then restarts from the first
     * behavior if an event is loaded.
     */
    fun startPlatAccompany() {
        "开始播放live".loge()
        isNewEvent = false
        if (accompanyEventEntity.value != null) {
            playEvent()
        }
    }

    fun playEvent(behaviorIndex: Int = 0, animationGroupIndex: Int = 0, animationContentIndex: Int = 0) {
        "playevent".loge()
        if (isFinish) {
            return
        }
        // Marks every group as unplayed so playGroup's filter offers all groups again. Also copies
        // each behavior's text box location onto its contents, falling back to 2.
        accompanyEventEntity?.value?.eventBehaviorList?.forEach { eventBehavior ->
            eventBehavior.behaviorGroupList?.forEach { group ->
                group.isPlayed = false
                group.behaviorContentList?.forEach {
                    it.textBoxLocationType = eventBehavior.textBoxLocationType ?: 2
                }
            }
        }
        // Cached lists are cleared so they are rebuilt from the event; isAnimationGroupCycle is
        // left as it is.
        curBehaviorIndex = behaviorIndex
        curBehaviorStartTime = null
        curAnimationGroupIndex = animationGroupIndex
        curAnimationGroupStartTime = null
        curAnimationGroup = null
        curAnimationContentIndex = animationContentIndex
        curAnimationContentStartTime = null
        curAnimationContentList = null
        curBehavior = null
        playBehavior()
    }

    // 判断行为组内的动画行为是否超出总时间
    fun playBehavior() {
        "开始播放陪伴".loge()
        accompanyEventEntity.value?.eventBehaviorList?.let { eventBehavior ->
            if (eventBehavior.size <= curBehaviorIndex) {
                // 全部行为播放结束,重新开始
                "全部行为播放结束,重新开始".loge()
                // Restarts only when some group still has content. Without this check, an event
                // with no content would call playEvent and come straight back here without end.
                if (eventBehavior.any { b -> b.behaviorGroupList?.any { g -> !g.behaviorContentList.isNullOrEmpty() } == true }) {
                    playEvent()
                }
                return
            }
            "判断是否超出陪伴总时间->行为开始时间：${curBehaviorStartTime} 事件总时间： ${accompanyEventEntity.value?.eventDuration}".loge()
            // The event ends once fewer than 300 ms of eventDuration remain, or when eventDuration
            // is missing or not positive; the whole event then starts over.
            if (curBehaviorStartTime != null && curBehaviorStartTime.judgeAnimEnd(accompanyEventEntity.value?.eventDuration)) {
                // 需要重新播放
                "超出陪伴总时间，重新播放陪伴".loge()
                playEvent()
                return
            }
            // At 0/0/0, the order is rebuilt from curBehavior if set, otherwise from the event
            // list. animationCycleType "1" (a string at this level) shuffles it when there are at
            // least two behaviors.
            if (curBehaviorIndex == 0 && curAnimationGroupIndex == 0 && curAnimationContentIndex == 0) { // 首次播放
                //  初始化数据
                "首次播放初始化数据".loge()
                var behavior = curBehavior ?: eventBehavior
                if (behavior.size > 1) { // 行为是否有序
                    when (accompanyEventEntity.value?.animationCycleType) {
                        "1" -> {
                            // 乱序
                            behavior = behavior.shuffled()
                        }
                        else -> Unit
                    }
                }
                curBehavior = behavior.toMutableList() // 行为数据源
            }
            curBehavior?.let {
                val curEventBehavior = it[curBehaviorIndex]// 当前播放的行为
                "用户自己 设置背景音乐:${userSelectBg}".loge()
                // The music is replaced only when it is unequal to this behavior's resource, so
                // behaviors sharing a track keep it playing. bgSoundCycleFlag "1" makes it loop,
                // and a null resource sets the music to null.
                if (!userSelectBg && bgmSyncSound.value != curEventBehavior.bgSoundResourceInfo) {
                    // 如果不同则切换背景音乐，如果相同则继续播放
                    "当前播放背景音乐和该行为配置不一致->设置背景音乐".loge()
                    bgmSyncSound.value = curEventBehavior.bgSoundResourceInfo?.apply { isCycle = curEventBehavior.bgSoundCycleFlag == "1" }
                }
                playGroup(curEventBehavior)
            }
        }
    }

    // 初始化动画事件组数据
    fun playGroup(eventBehaviorInfo: EventBehaviorInfo) {
        "播放 curBehaviorIndex=${curBehaviorIndex} 的事件组".loge()
        eventBehaviorInfo.behaviorGroupList?.let {
            // Skips a behavior whose groups all lack content.
            if (it.all { g -> g.behaviorContentList.isNullOrEmpty() }) { // 没有可播放的动画内容
                nextBehavior()
                return
            }
            // Past the last group, nextGroup(0) wraps to the first group, so a behavior keeps
            // looping its groups until its own duration runs out.
            if ((curAnimationGroup ?: it).size <= curAnimationGroupIndex) { // 播放事件已结束，需要重新开始
                "播放事件组越界 ->从头开始".loge()
                nextGroup(0)
                return
            }
            // A null or non-positive behavior eventDuration counts as ended, so such a behavior is
            // skipped at once.
            val isOvre = curAnimationGroupStartTime.judgeAnimEnd(eventBehaviorInfo.eventDuration)
            "当前行为事件组时间 是否超出行为总时间->$isOvre".loge()
            if (isOvre) {
                "超出行为总时间->下一个行为".loge()
                nextBehavior()
                return
            }
            curAnimationGroup = curAnimationGroup ?: it // 当前播放事件组循环的值


            // Only on first entry into a behavior are groups filtered to those that can repeat or
            // have not played, and shuffled when the behavior's animationCycleType is the integer
            // 1. After a wrap through nextGroup(0), the unfiltered behaviorGroupList order is
            // used.
            if (curAnimationGroupIndex == 0 && curAnimationContentIndex == 0 && !isAnimationGroupCycle) { // 首次0 不循环才需要处理
                val fliterList = it.filter { a -> a.canRepeat || !a.isPlayed }
                var groupList = fliterList
                if (fliterList.size > 1) {
                    groupList = when (eventBehaviorInfo.animationCycleType) {
                        1 -> { // 动画组乱序
                            fliterList.shuffled()
                        }
                        else -> {
                            // 动画组顺序
                            fliterList
                        }
                    }
                }
                curAnimationGroup = groupList.toMutableList()
                "设置循环结束${curAnimationGroup}".loge()
            }

            // If filtering left no groups, the behavior is skipped.
            curAnimationGroup?.let { animationGroup ->
                if (animationGroup.isNullOrEmpty()) {
                    "当前行为动画组为空".loge()
                    nextBehavior()
                    return
                }
                playAminationContent(eventBehaviorInfo, animationGroup[curAnimationGroupIndex])
            }
        }
    }

    // 播放当前动画组
    // 初始化动画内容数据
    private fun playAminationContent(eventBehaviorInfo: EventBehaviorInfo, animationGroup: BeHaviorGroupInfo) {
        "播放动画组 行为index${curBehaviorIndex} 事件index${curAnimationGroupIndex} 动画index${curAnimationContentIndex}".loge()
        // isFinish and isNewEvent both stop the chain here without moving a cursor. Playback
        // resumes only through a later call such as startPlatAccompany.
        if (isFinish) {
            "用户设置时间已到".loge()
            return
        }
        if (isNewEvent) {
            // 切换了新的事件
            "切换新事件".loge()
            return
        }
        // Even an empty or timed-out group is marked played. On a later first entry into its
        // behavior, the filter then leaves it out, unless canRepeat is set or playEvent has reset
        // the flags.
        animationGroup.isPlayed = true
        if (animationGroup.behaviorContentList.isNullOrEmpty()) {
            "动画内容组为空->下一个事件组".loge()
            nextGroup()
            return
        }
        // A null or non-positive groupEventDuration counts as ended. Example: a start 9,800 ms ago
        // with 10,000 ms leaves 200 ms, under 300, so the group is over.
        val isOvre = curAnimationContentStartTime.judgeAnimEnd(animationGroup.groupEventDuration)
        if (isOvre) {
            "动画组时间到->下一个事件组".loge()
            nextGroup()
            return
        }
        // The list is taken once per group at index 0 and kept while the content loops.
        if (curAnimationContentIndex == 0) {
            curAnimationContentList = curAnimationContentList ?: animationGroup.behaviorContentList
        }

        // The let block yields Unit, so the elvis branch calls nextGroup only when
        // curAnimationContentList is null.
        curAnimationContentList?.let { animationContentList ->
            if (animationContentList.isNullOrEmpty()) {
                nextGroup()
                return
            }
            // isOvre is already false here, so the choice rests on whether the content clock has
            // started: if so, the group replays from 0; if not, playback moves to the next group.
            if (animationContentList.size <= curAnimationContentIndex) { // 播放事件已结束，需要重新开始
                // 判断是否需要重新播放
                if (curAnimationContentStartTime != null && !isOvre) {
                    "动画事件为结束 重新播放".loge()
                    nextContent(0)
                } else {
                    "动画事件为结束 下个事件组".loge()
                    nextGroup()
                }
                return
            }
            val animationContent = animationContentList[curAnimationContentIndex] //开始播放的动画
            // Copies the behavior's music onto the content unless the user picked music.
            if (!userSelectBg) {
                animationContent.bgSoundResourceInfo = eventBehaviorInfo.bgSoundResourceInfo
            }
            // The let is not a safe call, so content without audio sets audioSyncSound to null.
            // audioResourceCycleFlag "1" makes the audio loop.
            animationContent.audioResourceInfo?.apply { isCycle = animationContent.audioResourceCycleFlag == "1" }.let { info ->
                audioSyncSound.value = info
            }
            "播放动画${animationContent.sceneAnimaResourceInfo?.motionKey}".loge()
            curAniamtionContent.value = animationContent
        } ?: nextGroup()
    }


    /**
     * Moves to the given or next behavior, clears all group and content state including both inner
     * clocks, and re-enters playBehavior. curBehaviorStartTime is kept, and index 0 also drops
     * curBehavior so the order is rebuilt.
     */
    fun nextBehavior(index: Int? = null) {
        "nextbehavior->index = $index".loge()
        index?.let { curBehaviorIndex = it } ?: let { curBehaviorIndex++ }
        if (curBehaviorIndex == 0) {
            curBehavior = null
        }
        isAnimationContentCycle = false
        isAnimationGroupCycle = false
        curAnimationGroupIndex = 0
        curAnimationGroupStartTime = null
        curAnimationGroup = null
        curAnimationContentIndex = 0
        curAnimationContentStartTime = null
        curAnimationContentList = null
        playBehavior()
    }

    /**
     * Moves to the given or next group and clears the content state and content clock. Because
     * curAnimationGroupStartTime is kept, the behavior's clock runs on across groups. Without a
     * behavior order, the event restarts.
     */
    fun nextGroup(index: Int? = null) {
        "nextGroup:->index=${index}".loge()
        index?.let {
            curAnimationGroupIndex = it
        } ?: let {
            curAnimationGroupIndex++
        }
        if (curAnimationGroupIndex == 0) {
            curAnimationGroup = null
        }
        curAnimationContentIndex = 0
        isAnimationContentCycle = false
        isAnimationGroupCycle = true
        curAnimationContentStartTime = null
        curAnimationContentList = null
        curBehavior?.let {
            if (!it.isNullOrEmpty()) {
                playGroup(it[curBehaviorIndex])
                return
            }
        }
        playEvent()
    }

    /**
     * Without an index, the content clock is cleared as well. With an explicit index, as in the
     * replay from playAminationContent, the clock is kept, so the group's duration still bounds
     * the replay.
     */
    fun nextContent(index: Int? = null) {
        "nextContent:->index=${index}".loge()
        index?.let {
            curAnimationContentIndex = index
        } ?: let {
            curAnimationContentIndex++
            curAnimationContentStartTime = null
        }
        isAnimationGroupCycle = false
        isAnimationContentCycle = true
        // Index 0 drops the cached content list so it is taken again from the group.
        if (curAnimationContentIndex == 0) {
            curAnimationContentList = null
        }
        // Plays the current group's content directly, skipping the checks in playBehavior and
        // playGroup. With no behavior or group order, the event restarts.
        curBehavior?.let { behavior ->
            if (!behavior.isNullOrEmpty()) {
                curAnimationGroup?.let {
                    if (!it.isNullOrEmpty()) {
                        val curEventBehavior = behavior[curBehaviorIndex]// 当前播放的行为
                        playAminationContent(curEventBehavior, it[curAnimationGroupIndex])
                        return
                    }
                }
            }
        }
        playEvent()
    }


    /**
     * Reports whether a clock that started at this time has used up animDuration, allowing 300 ms
     * of slack. Example: started 9,800 ms ago with 10,000 gives remaining −200, so true; started
     * 5,000 ms ago gives −5,000, so false.
     */
    fun Long?.judgeAnimEnd(animDuration: Int?): Boolean {
        if (animDuration == null || animDuration <= 0) return true // 无效时长直接结束
        if (this == null) return false  // 未开始的动画

        val elapsed = System.currentTimeMillis() - this // 计算实际已用时间
        val remaining = elapsed - animDuration

        return !(remaining < 0 && abs(remaining) >= 300) // 剩余时间不足 300 毫秒视为结束
    }

    /**
     * Returns the milliseconds left, or -1 once fewer than 300 remain or the duration is invalid;
     * an unstarted clock returns the full duration. Example: started 4,000 ms ago with 10,000
     * gives 6,000.
     */
    fun Long?.getAnimTimeRemaining(animDuration: Int?): Int {
        if (animDuration == null || animDuration <= 0) return -1 // 无效时长直接结束
        if (this == null) return animDuration  // 未开始的动画

        val elapsed = System.currentTimeMillis() - this // 计算实际已用时间
        val remaining = elapsed - animDuration

        return (if (remaining < 0 && abs(remaining) >= 300) abs(remaining) else -1).toInt() // 剩余时间不足 300 毫秒返回 -1
    }


    /**
     * Moves each started clock back so every level counts that much more elapsed time; null clocks
     * stay null. Example: a group started 2,000 ms ago reads 3,000 ms after one default call.
     */
    fun startTimeMinusEquals(timeMinusEquals: Long = 1000L) {
        curBehaviorStartTime = curBehaviorStartTime?.minus(timeMinusEquals)
        curAnimationGroupStartTime = curAnimationGroupStartTime?.minus(timeMinusEquals)
        curAnimationContentStartTime = curAnimationContentStartTime?.minus(timeMinusEquals)
    }

    /**
     * Supplies the event flows for startAccompany and switchAccompany.
     */
    private val model = AccompanyRepository()
    var accompanyvoiceLiveData: MutableLiveData<LockVoiceEntity>

    /**
     * Fetches the first page, up to 99 voice entries, for the current scene.
     */
    fun getAccompanyVoiceList() {
        (liveApi.getAccompanyVoiceList(mutableMapOf("accompanySceneId" to curAccompanySceneId, "current" to 1, "size" to 99))).mapBaseResp().subscribeResp(null, true, this) {
            accompanyvoiceLiveData.value = it
        }
    }

    /**
     * The dialogue text as shown, grown one character at a time by the typewriter.
     */
    val curDialogueObs: ObservableField<String>

    /**
     * The full target text, which canNext restores when typing is cut short.
     */
    private var curDialogueContent: String? = null


    /**
     * A repeat of the current text is ignored so the typing does not restart.
     */
    fun setDialogueContent(content: String?) {
        if(curDialogueContent == content){
            return
        }
        typewriter(content)
    }

    /**
     * While typing is still running, cancels it, shows the full text and returns false, so the
     * first tap finishes the line and only a later tap advances.
     */
    fun canNext(): Boolean {
        typewriterJob?.let{
            if(!it.isCompleted){
                it.cancel()
                curDialogueObs.set(curDialogueContent)
                typewriterJob = null
                return false
            }
        }
        return true
    }

    internal var typewriterCompletion = false


    /**
     * Cancels any earlier run, blanks the text and, for non-null content, launches a
     * viewModelScope coroutine that emits one character every 50 ms into TypewriterCollector.
     * Example: a 5-character line takes about 250 ms.
     */
    private fun typewriter(content:String?) {
        curDialogueContent = content
        typewriterJob?.cancel()
        curDialogueObs.set("")
        if (content == null) {
            typewriterJob = null
        } else {
            typewriterJob = content.toList().asFlow()
                .onEach { delay(50) }
                .catch { typewriterOnError(it, this@AccompanySpinerViewMode, content) }
                .let { flow -> viewModelScope.launch { flow.collect(TypewriterCollector(this@AccompanySpinerViewMode, content)) } }
        }

    }

    /**
     * canNext checks isCompleted, so a finished job left here does not block advancing.
     */
    internal var typewriterJob: Job? = null

    var eventListLive: MutableLiveData<AccompantEventList>

    /**
     * Sends an unlock request for the given type and target and passes next as subscribeResp's
     * callback.
     */
    fun unlocal(type: Int, id: String?, next: () -> Unit) {
        liveApi.unlockAccompany(
                mutableMapOf(
                    "accompanyType" to type,
                    "targetId" to id
                )
            ).mapBaseResp().subscribeResp(null, false, this) { next() }
    }

    /**
     * Same request shape as unlocal, sent to the manual unlock call.
     */
    fun manualUnlocal(type: Int, id: String?, next: () -> Unit) {
        liveApi.manualUnlockAccompany(
                mutableMapOf(
                    "accompanyType" to type,
                    "targetId" to id
                )
            ).mapBaseResp().subscribeResp(null, false, this) { next() }
    }

    /**
     * accompanySceneId is added only when senceId is given. next receives senceId, or an empty
     * string when it was null.
     */
    fun unlocalAll(type: Int, id: String, senceId: String? = null, next: ((String) -> Unit)? = null) {
        val map = mutableMapOf<String, Any>(
            "accompanyType" to type,
            "avatarId" to id
        )
        senceId?.let {
            map["accompanySceneId"] = it
        }
        liveApi.unlockAllAccompany(map).mapBaseResp().subscribeResp(null, true, this) { next?.invoke(senceId ?: "") }
    }


    fun getEventList() {
        liveApi.getAccompanyEventList(
                mutableMapOf(
                    "accompanySceneId" to curAccompanySceneId
                )
            ).mapBaseResp().subscribeResp(null, false, this) {
            eventListLive.value = it
        }
    }

    /**
     * Null clears the music but leaves userSelectBg unchanged. A voice with a resource becomes
     * looping music and sets userSelectBg, while a voice without one changes nothing.
     */
    fun playCustomSelectBg(data: VoiceEntityInfo?) {
        if (data == null) {
            bgmSyncSound.value = null
            return
        }
        data.voiceResource?.let {
            val info = SyncSoundResourceInfo(
                it.id?.toLong(),
                it.resourceCode,
                it.resourceDuration,
                it.resourceName,
                it.resourceSize,
                it.resourceUrl,
                it.timeSegments
            ).apply { isCycle = true }
            userSelectBg = true
            bgmSyncSound.value = info
        }
    }

    var completeLiveData: MutableLiveData<completeAccompanyEntity>

    /**
     * Sends completion for accompanyId and stores the result in completeLiveData.
     */
    fun completeAccompany() {
        liveApi.completeAccompany(
                mutableMapOf(
                    "userAccompanyId" to accompanyId
                )
            ).mapBaseResp().subscribeResp(null, false, this) {
            completeLiveData.value = it
        }
    }

    /**
     * Identifies the session by the loaded event's userAccompanyId rather than by accompanyId.
     */
    fun continueAccompany(type: Int, next: () -> Unit) {
        liveApi.continueAccompany(
                mutableMapOf(
                    "timeType" to type,
                    "userAccompanyId" to accompanyEventEntity.value?.userAccompanyId,
                )
            ).mapBaseResp().subscribeResp(null, false, this) { next() }
    }

    /**
     * The first callback sets isNewEvent and posts null music, halting playAminationContent until
     * startPlatAccompany runs.
     */
    fun switchAccompany(id: String?) {
        accompanySubscribe(
            model.getNewAccompanyEvnet(
                mutableMapOf("id" to id),
                {
                    isNewEvent = true
                    bgmSyncSound.postValue(null)
                },
                { progress: Float -> setDownloadProgress(progress) })
        )
    }

    private fun accompanySubscribe(flow: Flow<AccompanyEventEntity>) { // 自定义的扩展 启动协程并订阅 Flow
        viewModelScope.launch { accompanySubscribeFlow(null, flow, false, this@AccompanySpinerViewMode) }
    }

    /**
     * Sends the quit request for accompanyId through subscribeSilent.
     */
    fun exitEvent() {
        liveApi.quitAccompany(
            mutableMapOf(
                "userAccompanyId" to accompanyId
            ),
        ).subscribeSilent(this@AccompanySpinerViewMode)
    }

    /**
     * Sets the start values of properties declared without initializers. Indices start at 0 and
     * flags at false, which is the first-play state that playBehavior checks for.
     */
    init {
        isFinish = false
        avatarId = ""
        accompanyEventEntity = MediatorLiveData<AccompanyEventEntity>()
        accompanylivedata = MutableLiveData<List<AccompanySceneListInfo?>>()
        curtimeType = 0
        downloadProgressLiveData = MediatorLiveData<Int>()
        curBehaviorIndex = 0
        curAnimationGroupIndex = 0
        curAniamtionContent = MediatorLiveData<BeHaviorGroupContentInfo>()
        curAnimationContentIndex = 0
        bgmSyncSound = MediatorLiveData<SyncSoundResourceInfo>()
        audioSyncSound = MediatorLiveData<SyncSoundResourceInfo>()
        isAnimationContentCycle = false
        isAnimationGroupCycle = false
        isNewEvent = false
        userSelectBg = false
        accompanyvoiceLiveData = MutableLiveData<LockVoiceEntity>()
        curDialogueObs = ObservableField<String>("")
        eventListLive = MutableLiveData<AccompantEventList>()
        completeLiveData = MutableLiveData<completeAccompanyEntity>()
    }
}
