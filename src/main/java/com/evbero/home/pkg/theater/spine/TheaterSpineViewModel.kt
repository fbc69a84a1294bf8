/*
 * Drives a chapter player that steps through one story chapter line by line. It loads the chapter
 * detail together with the user's read type, downloads any needed Spine animation files, then
 * walks the segments and their stages. For each step it pushes background, role, name, dialogue
 * text, audio and Spine animation state into observable fields and LiveData for the view. The
 * position is held in curChapterSegmentIndex and curDialogueIndex. startStoryChapter needs the
 * detail to be loaded first, and next/previous go through startDialogue, which crosses into the
 * neighbouring segment at either edge and ends the chapter once it passes the last segment.
 * Auto-play moves on only after the typewriter, the sound and both Spine layers have reported
 * completion, and resetStoryChapter clears all of this before another chapter loads.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.common.network.entity.Paged
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.eventTrackLoad
import com.evbero.common.ext.flow.flowOnIO
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.ext.flow.subscribe
import com.evbero.common.ext.flow.subscribePaging
import com.evbero.common.ext.flow.subscribeResp
import com.evbero.common.ext.flow.subscribeSilent
import com.evbero.common.ext.util.logE
import com.evbero.common.utils.text.TextUtils
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import com.evbero.home.pkg.entity.story.spine.SpineAnimationAction
import com.evbero.home.pkg.entity.story.spine.SpineAudioResource
import com.evbero.home.pkg.entity.story.spine.SpineChapterSegment
import com.evbero.home.pkg.entity.story.spine.SpineChapterSegmentStage
import com.evbero.home.pkg.entity.story.spine.SpineStoryChapterDetailEntity
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import com.evbero.home.pkg.entity.story.spine.StoryInfoEntity
import com.evbero.home.pkg.network.apiHome
import com.evbero.home.pkg.repository.TheaterRepository
import com.evbero.login.export.callback.userInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.zip

/**
 * 剧院  Spine
 */
class TheaterSpineViewModel : BaseListViewModel<StoryChapterEntityV2>() {

    /**
     * All chapter, read-state, review and download requests go through this repository instance,
     * and onCleared pauses its downloads.
     */
    private val model = TheaterRepository()



    /**
     * 当前章节详情
     */
    val mStoryChapterDetailLiveData = MutableLiveData<SpineStoryChapterDetailEntity>()

    /**
     * 当前对话内容
     */
    val curDialogueObs = ObservableField<String>("")

    /**
     * 当前背景图片
     */
    val curBackgroundImage = ObservableField<String>("")

    /**
     * 当前背景动效
     */
    var curBackgroundSpine = MutableLiveData<List<SpineAnimationAction>>()

    /**
     * 当前人物
     */
    val curRoleImage = ObservableField<String>("")

    /**
     * 当前人物立绘动效
     */
    var curRoleSpine = MutableLiveData<List<SpineAnimationAction>>()

    /**
     * 当前对话人物类型
     */
    val curTalkerType = ObservableField(0)

    /**
     * 当前对话图片资源
     */
    val curDialogImage = ObservableField<String>()

    /**
     * 当前对话角色性别
     */
    val curGender = ObservableField(1)

    /**
     * 当前对话人物名称
     */
    val curTalkerName = ObservableField<CharSequence>("")

    /**
     * 是否有上一章节
     */
    val hasPreviousChapter = ObservableField(false)

    /**
     * 当前背景音乐
     */
    val curBgm = MutableLiveData<SpineAudioResource>()

    /**
     * 当前音效
     */
    var curSound = MutableLiveData<SpineAudioResource>()

    /**
     * 是否自动播放
     */
    val isAutoPlay = ObservableField(false)

    /**
     * 章节播放结束
     */
    var chapterEnd = MutableLiveData<ChapterCompleteEntity>()

    /**
     * 是否为默认昵称
     */
    var isDefaultNickNameFlag: Boolean = userInfoService.isDefaultNickNameFlag()

    /**
     * 昵称
     */
    var nickName: String? = userInfoService.getNickName()

    /**
     * 集详情
     */
    val storyInfo = MutableLiveData<StoryInfoEntity>()

    /*********************************** Flow Job 相关变量 ****************************************/

    /**
     * 获取故事章节详情
     */
    private var getStoryChapterJob: Job? = null

    /**
     * 打字机
     */
    internal var typewriterJob: Job? = null

    /**
     * 延迟播放声音
     */
    private var delaySoundJob: Job? = null

    /**
     * 自动播放下一条
     */
    private var autoNextJob: Job? = null

    /**
     * 是否章节结束阅读标识，防止重复调用
     */
    internal var isChapterEnd: Boolean = false

    /**
     * 章节阅读类型
     */
    val chapterReadType = ObservableField<Int>(1)

    /**
     * 剧院文件资源下载进度
     */
    var progressLiveData = MutableLiveData<Float>()

    /**
     * 剧院章节评论列表数据
     */
    var chapterReview = MutableLiveData<ChapterReviewEntity>()

    /**
     * 当前章节ID
     */
    var mStoryChapterId: Long? = null

    /**
     * 当前章节详情
     */
    private var mStoryChapterDetail: SpineStoryChapterDetailEntity? = null

    /**
     * 当前段落
     */
    internal var curChapterSegment: SpineChapterSegment? = null

    /**
     * 当前段落索引
     */
    private var curChapterSegmentIndex: Int = 0

    /**
     * 当前对话
     */
    private var curDialogue: SpineChapterSegmentStage? = null

    /**
     * 当前对话索引
     */
    private var curDialogueIndex: Int = 0

    /**
     * 当前背景图片地址
     */
    var curBackground: String? = null

    /**
     * 当前对话内容
     */
    private var curDialogueContent: String? = null

    /**
     * 打字机是否完结
     */
    internal var typewriterCompletion = false

    /**
     * 音频播放是否完毕
     */
    private var isPlaySoundCompletion = false

    /**
     * 背景Spine动画播放是否完毕
     */
    private var isPlayBgSpineCompletion = false

    /**
     * 人物Spine动画播放是否完毕
     */
    private var isPlayRoleSpineCompletion = false


    init {
        // With the page size at Int.MAX_VALUE, load asks getStoryChapterPage2 for every chapter
        // record in one page.
        pageSize = Int.MAX_VALUE
    }


    /**
     * 获取剧情章节详情
     */
    fun getStoryChapterDetail(id: Long?) {
        // A null id does nothing, so the previous chapter id, detail and job are left as they
        // were.
        if (id == null) {
            return
        }
        // The id is stored before any request runs, so getChapterReviewList and endStoryChapter
        // use it even if the detail request later fails.
        mStoryChapterId = id

        // The onEach side effects run only when the zip below collects this flow: it caches the
        // entity for startStoryChapter and startChapterSegment, posts it to the view and records a
        // load event.
        val mStoryChapterDetailFlow = model.getStoryChapterSpineDetailById(id).mapBaseResp()
            .onEach { entity ->
                mStoryChapterDetail = entity
                mStoryChapterDetailLiveData.postValue(entity)

                eventTrackLoad(
                    "N_Plot",
                    "N_Plot.1.0",
                    mutableMapOf("chapterId" to id)
                )
            }

        // If fetching the read type fails, catch emits 1, so the zip still pairs a value with the
        // detail and the read type falls back to 1, the only type under which startStoryChapter
        // resumes a saved position.
        val userChapterReadInfoFlow = model.getUserChapterReadInfo()
            .mapBaseResp().catch {
                //阅读信息获取失败时使用默认阅读类型
                emit(1)
            }

        //组合两个请求
        val storyChapterDetailFlow = mStoryChapterDetailFlow.zip(userChapterReadInfoFlow) { storyChapterDetail, userChapterRead ->
            chapterReadType.set(userChapterRead)
            // zip pairs the first detail with the first read type; the lambda stores the read type
            // in chapterReadType and passes only the detail on downstream.
            storyChapterDetail
        }.onEach { storyChapterDetail ->
            // 动画文件下载
            if (storyChapterDetail?.animationResources?.isNotEmpty() == true) {
                // Only what getDownloadAnimationResources returns is fetched. When it returns an
                // empty list, no download starts and this path posts no progress.
                val downloadSpineResource =
                    model.getDownloadAnimationResources(storyChapterDetail.animationResources)
                if (downloadSpineResource.isNotEmpty()) {
                    model.downloadSpineResource(downloadSpineResource, progress = { progress ->
                        progressLiveData.postValue(progress)
                    })
                }
            }
        }

        // The job is kept so that resetStoryChapter can cancel a load that is still in progress.
        getStoryChapterJob = viewModelScope.launch {
            // Collecting the combined flow is handed to TheaterSpineSubscribeAction, built with
            // the IO dispatcher, the flag false, this view model twice and the chapter id, and
            // invoked at once inside the launched coroutine.
            TheaterSpineSubscribeAction(Dispatchers.IO, storyChapterDetailFlow, false, this@TheaterSpineViewModel, this@TheaterSpineViewModel, id)()
        }
    }

    /**
     * 获取剧院评论列表
     */
    fun getChapterReviewList() {
        // Does nothing until getStoryChapterDetail has stored an id; inside run, this is that
        // chapter id.
        mStoryChapterId?.run {
            model.getChapterReviewList(this)
                .mapBaseResp()
                .subscribe(this@TheaterSpineViewModel, true, Dispatchers.IO) {
                    // The review entity is posted because the subscription runs on Dispatchers.IO.
                    chapterReview.postValue(it)
                }

            // The event sends the current segment id under the key stageId; it is null before any
            // segment has started.
            eventTrackClick(
                "N_Plot",
                "N_Plot.1.6",
                mutableMapOf("chapterId" to this ,
                    "stageId" to curChapterSegment?.id)
            )
        }
    }

    /**
     * 开始剧情
     * @param userReadSegmentId Long? 段落ID
     * @param userReadSegmentStageId Long 对话ID
     */
    internal fun startStoryChapter(
        userReadSegmentId: Long? = null,
        userReadSegmentStageId: Long? = null
    ) {
        // Does nothing until the detail has loaded and has a segment list.
        mStoryChapterDetail?.chapterSegments?.run {
            // A saved position is used only under read type 1 with a positive segment id. For
            // example, read type 1 and segment id 42 found at index 3 start segment 3, and the
            // saved stage id is passed on so the dialogue inside it can be found.
            if (chapterReadType.get() == 1 && userReadSegmentId != null && userReadSegmentId > 0) {
                for ((index, segment) in this.withIndex()) {
                    if (segment.id == userReadSegmentId) {
                        startChapterSegment(index, segment, userReadSegmentStageId = userReadSegmentStageId)
                        // Because run is inline, this return leaves startStoryChapter itself,
                        // which skips the fall-back to the first segment.
                        return
                    }
                }
            }

            // Used when there is no saved position or the saved segment id is not in the list; an
            // empty list starts nothing and does not end the chapter.
            if (isNotEmpty()) {
                startChapterSegment(0, this.first())
            }
        }
    }

    /**
     * 开始剧情段落
     * @param isNext 是否是下一段落，默认为 true 下一段落是从头开始  如果为上一段落则从尾开始
     */
    private fun startChapterSegment(
        chapterSegmentIndex: Int,
        chapterSegment: SpineChapterSegment? = null,
        isNext: Boolean = true,
        userReadSegmentStageId: Long? = null
    ) {
        // A negative index comes from stepping back before the first segment. It leaves everything
        // as it is, so previous on the very first dialogue has no effect and the chapter does not
        // end.
        if (chapterSegmentIndex < 0) {
            return
        }

        // A segment passed in is used as it is; otherwise it is looked up by index with a size
        // check, so an index past the end gives null.
        val segment =
            chapterSegment
                ?: mStoryChapterDetail?.chapterSegments?.takeIf { it.size > chapterSegmentIndex }
                    ?.get(chapterSegmentIndex)
        if (segment == null) {
            // A null segment means the player stepped past the last segment, or no detail is
            // loaded, and either way the chapter ends.
            endStoryChapter()
            return
        }

        curChapterSegmentIndex = chapterSegmentIndex
        curChapterSegment = segment
        // The still background is kept only when the segment has no scene animation; startDialogue
        // shows it only when no Spine list is set.
        curBackground = if (segment.sceneAnimationResource == null) segment.sceneImageResource?.resourceUrl else null


        //背景媒体
        playBgmSound(segment.sceneSoundResource)

        // Moving forward starts at stage 0, and moving back starts at the last stage. For example,
        // a segment with 5 stages entered backwards starts at index 4, and a null stage list gives
        // 0.
        startDialogue(
            if (isNext) 0
            else
                segment.chapterSegmentStages?.let { it.lastIndex }
                    ?: 0, userReadSegmentStageId
        )
    }

    /**
     * 播放背景音乐
     */
    private fun playBgmSound(audioResource: SpineAudioResource?) {
        // Assigning only when the value differs, by equals, keeps observers from restarting the
        // same music when consecutive segments share a track.
        if (curBgm.value != audioResource)
            curBgm.value = audioResource
    }

    /**
     * 播放普通音效
     */
    private fun playSound(audioResource: SpineAudioResource?) {
        // A delayed sound still pending from the previous stage is cancelled so it cannot play
        // over the new one.
        delaySoundJob?.cancel()
        delaySoundJob = null

        // 切换音频
        audioResource?.run {
            if (resourceUrl.isNullOrEmpty()) {
                // A resource with a null or empty url clears the current sound.
                curSound.value = null
            } else {
                // With delayTime 500, a separate subscription waits 500 ms before setting
                // curSound; a zero or null delay sets it at once.
                if ((delayTime ?: 0) > 0) {
                    //延迟音效使用单独协程播放
                    delaySoundJob =
                        flowOf(resourceUrl).onEach {
                            delay((delayTime ?: 0).toLong())
                        }.subscribe(this@TheaterSpineViewModel) {
                            curSound.value = audioResource
                        }
                } else {
                    curSound.value = audioResource
                }
            }
        } ?: run {
            // No audio resource also clears the current sound.
            curSound.value = null
        }

        // A null resource or a null or empty url counts as already finished. Any other sound keeps the flag
        // false until playSoundCompletion is called.
        isPlaySoundCompletion = audioResource?.resourceUrl.isNullOrEmpty()
    }

    /**
     * 声音播放完毕
     */
    fun playSoundCompletion() {
        // Sets this layer's flag; autoNext still checks every other flag before it schedules
        // anything.
        isPlaySoundCompletion = true
        "音频播放完毕".logE("completion")

        // The condition is true when there is no typewriter job or the job has completed,
        // including by cancellation, so the check runs only while no text is being typed.
        if (typewriterJob?.isCompleted != false) {
            autoNext()
        }
    }

    /**
     * 背景Spine动画播放完毕
     */
    fun playBgSpineCompletion() {
        // Marks the background Spine layer done so autoNext can count it.
        isPlayBgSpineCompletion = true
        "背景Spine动画播放完毕".logE("completion")

        if (typewriterJob?.isCompleted != false) {
            autoNext()
        }
    }

    /**
     * 人物Spine动画播放完毕
     */
    fun playRoleSpineCompletion() {
        // Marks the role Spine layer done so autoNext can count it.
        isPlayRoleSpineCompletion = true
        "人物Spine动画播放完毕".logE("completion")

        if (typewriterJob?.isCompleted != false) {
            autoNext()
        }
    }

    /**
     * 自动播放开关
     */
    fun toggleAutoPlay() {
        // Turning auto-play off cancels any pending step; turning it on calls autoNext at once,
        // which schedules a step only if every completion flag is already set.
        if (isAutoPlay.get() == true) {
            isAutoPlay.set(false)
            autoNextJob?.cancel()
        } else {
            isAutoPlay.set(true)
            autoNext()
        }
    }

    /**
     * 停止自动播放
     */
    fun stopAutoPlay() {
        // Unlike toggleAutoPlay, this only ever switches auto-play off.
        if (isAutoPlay.get() == true) {
            isAutoPlay.set(false)
            autoNextJob?.cancel()
        }
    }

    /**
     * 上一条
     */
    fun previous() {
        // A pending automatic step is cancelled so that a manual step is not followed by an extra
        // automatic one.
        autoNextJob?.cancel()

        // While text is still typing, the first tap only shows the full line and does not move.
        if (typewriterJob?.isCompleted == false) {  //打字机未完成时，直接停止打字机并显示完整文字内容
            typewriterJob?.cancel()
            curDialogueObs.set(curDialogueContent)
            return
        }

        // At stage 0 the index -1 makes startDialogue move to the previous segment, starting at
        // its last stage.
        startDialogue(curDialogueIndex - 1, null)
    }


    /**
     * 下一条
     */
    fun next() {
        autoNextJob?.cancel()

        // While text is still typing, the first tap shows the full line, then autoNext is tried;
        // it schedules a step only if typewriterCompletion is already true.
        if (typewriterJob?.isCompleted == false) {  //打字机未完成时，直接停止打字机并显示完整文字内容
            typewriterJob?.cancel()
            curDialogueObs.set(curDialogueContent)
            autoNext()
            return
        }

        // Past the last stage this moves to the next segment's first stage, and past the last
        // segment the chapter ends.
        startDialogue(curDialogueIndex + 1, null)
    }


    /**
     * 自动下一条
     */
    internal fun autoNext() {
        //自动播放下一条
        if (isAutoPlay.get() == true && isPlaySoundCompletion && isPlayBgSpineCompletion &&
            isPlayRoleSpineCompletion && typewriterCompletion
        ) {
            // Several completion callbacks can reach this point, so cancelling first keeps only
            // one pending step. next runs AUTO_NEXT_DELAY_TIME, 2000 ms, after the last condition
            // is met.
            autoNextJob?.cancel()
            autoNextJob = flowOf(AUTO_NEXT_DELAY_TIME).onEach { delayTime ->
                delay(delayTime)
            }.subscribe(this@TheaterSpineViewModel) {
                next()
            }
        }
    }


    /**
     * 开始故事段落对话
     * @param index 对话索引
     */
    private fun startDialogue(index: Int, userReadSegmentStageId: Long?) {
        // Does nothing when no segment is current or its stage list is null.
        curChapterSegment?.run {
            chapterSegmentStages?.run {
                //防止越界
                if (index < 0) {
                    // A negative index moves to the previous segment, which starts at its last
                    // stage.
                    previousChapterSegment()
                    return
                }

                var stageIndex = index
                var dialogue: SpineChapterSegmentStage? = null
                val readStages = curChapterSegment?.chapterSegmentStages
                // When a saved stage id is given, every stage is scanned and the last match wins,
                // replacing index; if nothing matches, index is used.
                if (userReadSegmentStageId != null && userReadSegmentStageId > 0 && readStages != null) {
                    //定位到用户上次阅读的对话
                    for ((stageIndex2, stage) in readStages.withIndex()) {
                        if (stage?.id == userReadSegmentStageId) {
                            stageIndex = stageIndex2
                            dialogue = stage
                        }
                    }
                }

                // An index past the end, or a null stage at that index, falls through to
                // nextChapterSegment below.
                if (size > stageIndex) {
                    if (dialogue == null) {
                        dialogue = curChapterSegment?.chapterSegmentStages?.get(stageIndex)
                    }
                    dialogue?.run {
                        // Each stage shown is reported as read, which the saved-position lookup
                        // depends on later.
                        updateUserReadChapterSegmentStage(this)
                        curDialogueIndex = stageIndex
                        curDialogue = this

                        // This is false only on the first stage of the first segment; for example,
                        // segment 0 at stage 2 gives true.
                        hasPreviousChapter.set(curChapterSegmentIndex > 0 || stageIndex > 0)

                        //人物名称
                        //curTalkerType为9时为主角，展示主角昵称
                        curTalkerType.set(talkerType)
                        // For talkerType 9 the user's nickname is shown unless the
                        // default-nickname flag is set or the name is empty, in which case "我" is
                        // used. Both values are read once, when the view model is built.
                        val netName = if (talkerType == 9) {
                            if (!isDefaultNickNameFlag && !nickName.isNullOrEmpty()) {
                                nickName
                            } else {
                                "我"
                            }
                        } else {
                            name
                        }
                        val builder = TextUtils.getBuilder("")
                        // With an English name, talkerType 9 puts the English name first and
                        // others put it after the name.
                        if (!englishName.isNullOrEmpty()) {
                            if (talkerType == 9) {
                                //如果是主角 英文/ name
                                builder.append("$englishName/ ").setFontSize(12)
                                    .append(netName)
                            } else {
                                //name /英文
                                builder.append(netName).append(" /$englishName").setFontSize(12)
                            }
                        } else {
                            //如果英文名字为空只展示 name
                            builder.append(netName)
                        }

                        curTalkerName.set(builder.create())

                        // The dialogue image comes from the stage's painting resource, or null.
                        curDialogImage.set(paintingImageResource?.resourceUrl)

                        //打字机重置
                        typewriterCompletion = false

                        // Null entries are removed before the actions are stacked.
                        playBgSpineAnimation(sceneAnimationResources?.filterNotNull())
                        playRoleSpineAnimation(this, avatarAnimationResources?.filterNotNull())
                        // Either Spine layer being set hides both still images; only when neither
                        // is set are the still background and the avatar image shown.
                        if (curRoleSpine.value != null || curBackgroundSpine.value != null) {
                            //如果有Spine动效资源，则不使用图片资源
                            if (curBackgroundImage.get() != null) {
                                curBackgroundImage.set(null)
                            }
                            if (curRoleImage.get() != null)
                                curRoleImage.set(null)
                        } else {
                            //没有Spine动画，那么就根据资源播放方式显示图片(非动画)
                            curBackgroundImage.set(curBackground)
                            // The avatar image is set only when its url changes.
                            if (curRoleImage.get() != avatarImageResource?.resourceUrl)
                                curRoleImage.set(avatarImageResource?.resourceUrl)
                        }
                        curGender.set(gender)

                        //播放音效
                        playSound(audioResource)

                        //播放打字机效果
                        stageContent?.run {
                            // A stage with null content starts no typewriter, so
                            // typewriterCompletion stays false and autoNext never advances from
                            // it.
                            typewriter(this)
                        }
                        // Because run is inline, this return leaves startDialogue, which skips
                        // nextChapterSegment.
                        return
                    }
                }
                nextChapterSegment()
            }
        }
    }


    /**
     * 上报故事章节对话消费
     */
    private fun updateUserReadChapterSegmentStage(stage: SpineChapterSegmentStage) {
        // Both ids are required; the report runs silently on IO and its result is not used.
        if (stage.chapterId != null && stage.id != null) {
            model.updateUserReadChapterSegmentStage(
                stage.chapterId,
                stage.id
            ).subscribeSilent(this, Dispatchers.IO)
        }
    }

    /**
     * 开始播放人物Spine动画
     */
    private fun playRoleSpineAnimation(
        stage: SpineChapterSegmentStage,
        avatarAnimationResources: List<SpineAnimationAction>?
    ) {
        // 人物Spine
        if (avatarAnimationResources.isNullOrEmpty()) {
            // With no avatar actions there is nothing to wait for, so the flag is set to true at
            // once and only the breathe motion, if any, is shown.
            if (stage.breatheMotionResource != null) {
                isPlayRoleSpineCompletion = true
                curRoleSpine.value = mutableListOf(stage.breatheMotionResource)
            } else {
                isPlayRoleSpineCompletion = true
                curRoleSpine.value = null
            }
        } else {
            // The stack starts with the stage's actions in order; the breathe motion is added
            // around them below.
            val stackingSpine = mutableListOf<SpineAnimationAction>()

            stackingSpine.addAll(avatarAnimationResources)
            if (stage.breatheMotionResource != null) {
                var delayCount: ArrayList<Int>? = null
                for ((idx, action) in avatarAnimationResources.withIndex()) {

                    // Indices of the actions with a positive delay are collected here.
                    if (action.delay > 0) {
                        if (delayCount == null)
                            delayCount = arrayListOf()

                        delayCount.add(idx)
                    }

                    // Only the last action gets isEnd = true. The list entries themselves are
                    // changed, not copies.
                    action.isEnd = idx == avatarAnimationResources.lastIndex
                }
                if (delayCount != null) {
                    for (idx in delayCount.lastIndex until 1) {
                        stackingSpine.add(idx, stage.breatheMotionResource)
                    }
                }
                //如果是非循环的动画，那么还要展示呼吸动效资源
                if (!avatarAnimationResources.last().isLoop) {
                    // For example, a single non-looping wave action gives the stack [wave,
                    // breathe], so the breathe motion plays once the wave ends.
                    stackingSpine.add(stage.breatheMotionResource)
                }
            } else {
                // Without a breathe motion, the only change is marking the last action as the end.
                for ((idx, action) in avatarAnimationResources.withIndex()) {
                    action.isEnd = idx == avatarAnimationResources.lastIndex
                }
            }

            // The flag stays false until the view calls playRoleSpineCompletion.
            isPlayRoleSpineCompletion = false
            curRoleSpine.value = stackingSpine
        }

    }

    /**
     * 开始播放背景Spine动画
     */
    private fun playBgSpineAnimation(sceneAnimationResources: List<SpineAnimationAction>?) {
        // Mirrors the role logic and uses the segment's scene animation as the fallback loop; with
        // no stage actions the flag is set to true at once.
        if (sceneAnimationResources.isNullOrEmpty()) {
            if (curChapterSegment?.sceneAnimationResource != null) {
                isPlayBgSpineCompletion = true
                curBackgroundSpine.value = mutableListOf(curChapterSegment?.sceneAnimationResource!!)
            } else {
                isPlayBgSpineCompletion = true
                curBackgroundSpine.value = null
            }
        } else {
            val sceneStackingSpine = mutableListOf<SpineAnimationAction>()
            sceneStackingSpine.addAll(sceneAnimationResources)

            if (curChapterSegment?.sceneAnimationResource != null) {
                var delayCount: ArrayList<Int>? = null
                for ((idx, action) in sceneAnimationResources.withIndex()) {

                    // Indices of the actions with a positive delay are collected here.
                    if (action.delay > 0) {
                        if (delayCount == null)
                            delayCount = arrayListOf()

                        delayCount.add(idx)
                    }

                    action.isEnd = idx == sceneAnimationResources.lastIndex
                }
                if (delayCount != null) {
                    for (idx in delayCount.lastIndex until 1) {
                        sceneStackingSpine.add(idx, curChapterSegment?.sceneAnimationResource!!)
                    }
                }
                //如果是非循环的动画，那么还要展示场景动效资源
                if (!sceneAnimationResources.last().isLoop) {
                    // When the last action does not loop, the segment's scene animation is added
                    // after it so the background keeps moving.
                    sceneStackingSpine.add(curChapterSegment?.sceneAnimationResource!!)
                }
            } else {
                // Only the last action gets isEnd set to true; the list entries themselves are
                // changed.
                for ((idx, action) in sceneAnimationResources.withIndex()) {
                    action.isEnd = idx == sceneAnimationResources.lastIndex
                }
            }
            // The flag stays false until the view calls playBgSpineCompletion.
            isPlayBgSpineCompletion = false
            curBackgroundSpine.value = sceneStackingSpine
        }
    }


    /**
     * 上一段落
     */
    private fun previousChapterSegment() {
        // The previous segment is entered backwards, so it starts at its last stage.
        startChapterSegment(curChapterSegmentIndex - 1, null, false, null)
    }

    /**
     * 下一段落
     */
    private fun nextChapterSegment() {
        // Past the last segment, startChapterSegment finds no segment and ends the chapter.
        startChapterSegment(curChapterSegmentIndex + 1)
    }


    /**
     * 剧情结束
     */
    private fun endStoryChapter() {

        // Repeated steps past the end report the completion only once; resetStoryChapter clears
        // the flag.
        if (isChapterEnd) {
            return
        }

        isChapterEnd = true

        LogUtils.w("章节结束")

        // Auto-play is stopped so that no scheduled step runs after the chapter has ended.
        autoNextJob?.cancel()
        isAutoPlay.set(false)
        mStoryChapterId?.run {
            // Sends the chapter reply request silently, then requests completion and posts the
            // result to chapterEnd.
            getStoryCHapterReply(this)
            model.completeChapterRead(this)
                .mapBaseResp()
                .subscribe(this@TheaterSpineViewModel, true, Dispatchers.IO) {
                    chapterEnd.postValue(it)
                }

            eventTrackClick(
                "N_Plot",
                "N_Plot.1.3",
                mutableMapOf("chapterId" to this)
            )
        }
    }


    /**
     * 打字机播放
     * @param content String 内容文字
     */
    private fun typewriter(content: String) {
        // The full text is kept so that next and previous can show it at once when they cut the
        // typewriter short.
        curDialogueContent = content

        //打字机取消
        cancelTypewriterJob()

        //当前文字置空
        curDialogueObs.set("")

        //重新计算打字机事件
        typewriterJob =
            content.toList().asFlow().onEach {
                // Each character waits 50 ms, so a 20-character line takes about 1 s. On
                // completion the full text is set, the flag is set and autoNext is tried.
                delay(50L)
            }.subscribe(
                this@TheaterSpineViewModel,
                onCompletion = {
                    curDialogueObs.set(content)
                    typewriterCompletion = true
                    autoNext()
                }
            ) { text ->
                curDialogueObs.set(curDialogueObs.get() + text)
            }
    }

    /**
     * 上报用户章节阅读类型
     */
    fun updateUserChapterRead(type: Int) {
        // chapterReadType changes only after the update request succeeds.
        model.updateUserChapterRead(type)
            .mapBaseResp()
            .subscribeResp(Dispatchers.IO, true, this) {
                chapterReadType.set(type)
            }
    }

    /**
     * 取消打字机任务
     */
    private fun cancelTypewriterJob() {
        // Only a job that is still running is cancelled.
        if (typewriterJob?.isCompleted == false) {
            typewriterJob?.cancel()
        }
    }

    /**
     * 刷新故事章节操作
     * @param id Long
     */
    fun resetStoryChapter(id: Long?) {
        // The same id or a null id does not reload; progress is set to -1.0f and the current
        // playback state is kept.
        if (id == null || id == mStoryChapterId) {
            progressLiveData.value = -1.0f
            return
        }

        //任务取消
        getStoryChapterJob?.cancel()
        //章节详情
        mStoryChapterDetail = null
        //段落
        curChapterSegmentIndex = 0
        curChapterSegment = null
        //对话
        curDialogueIndex = 0
        curDialogue = null
        curDialogueContent = null
        curDialogueObs.set(null)
        //背景图片地址
        curBackground = null
        //背景
        curBackgroundImage.set(null)
        curBackgroundSpine.value = null
        //人物立绘
        curRoleImage.set(null)
        curRoleSpine.value = null
        //对话人物类型
        curTalkerType.set(0)
        //对话立绘
        curDialogImage.set(null)
        //对话角色性别
        curGender.set(1)
        //对话角色名称
        curTalkerName.set(null)
        //是否有上一集
        hasPreviousChapter.set(false)
        //声音相关
        curBgm.value = null
        // A pending delayed sound is cancelled so it cannot play once the new chapter has started.
        delaySoundJob?.cancel()
        delaySoundJob = null
        curSound.value = null
        //自动播放
        isAutoPlay.set(false)
        //资源是否播放完成
        isPlaySoundCompletion = false
        isPlayBgSpineCompletion = false
        isPlayRoleSpineCompletion = false
        autoNextJob?.cancel()
        autoNextJob = null

        // Cleared so that the new chapter can report its own end.
        isChapterEnd = false

        //打字机
        typewriterJob?.cancel()
        typewriterJob = null
        typewriterCompletion = false

        // Every field and job is cleared before this call, so nothing from the old chapter mixes
        // into the new load.
        getStoryChapterDetail(id)

    }


    override fun onCleared() {
        // Downloads are paused before the view model is cleared.
        model.downloadPause()
        super.onCleared()
    }

    override fun load() {
        // Loads with the current page and pageSize, posts the story info, and maps the records and
        // total to Paged for the list base class.
        model.getStoryChapterPage2(page, pageSize).mapBaseResp()
            .flowOnIO()
            .onEach {
                storyInfo.postValue(it?.story)
            }.subscribePaging(this) { Paged(records = it?.records, total = it?.total) }
    }

    fun getStoryCHapterReply(chapterId :Long ){
        // Sends the request silently on IO and does not use its result.
        apiHome.getStoryChapterReply(chapterId)
            .subscribeSilent(this, Dispatchers.IO)
    }
    /**
     * AUTO_NEXT_DELAY_TIME is the wait, in milliseconds, that autoNext adds before calling next.
     */
    companion object {
        /**
         * 自动播放下一条的延迟时间
         */
        const val AUTO_NEXT_DELAY_TIME = 2000L
    }

}
