/*
 * Plays a chapter of scripted dialogue: it requests a chapter by id, then walks its segments and
 * each segment's stages, and shows the background, role image, speaker name, voice, music and
 * typed dialogue through observable fields for the view. Each stage's text is typed one character
 * every 100 ms. next and previous first finish a line that is still typing, then move one stage,
 * crossing into the neighbouring segment at either end. Auto play waits until both the voice clip
 * and the typing are done, then calls next after 2000 ms. Moving past the last segment ends the
 * chapter and requests its award once.
 */
package com.evbero.home.pkg.theater

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.entity.CommonImageResource
import com.evbero.common.ext.flow.mapBaseResp
import com.evbero.common.utils.text.TextUtils
import com.evbero.home.pkg.entity.story.ChapterAwardEntity
import com.evbero.home.pkg.entity.story.ChapterReviewEntity
import com.evbero.home.pkg.entity.story.StoryChapterDetailEntity
import com.evbero.home.pkg.repository.TheaterRepository
import com.evbero.login.export.callback.getUserInfoService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class TheaterViewModel : BaseViewModel() {


    private val model = TheaterRepository()

    val curDialogueObs = ObservableField("")
    val curBackgroundImage = ObservableField("")
    val curRoleImage = ObservableField("")

    val curTalkerType = ObservableField(0)

    val curDialogImage = ObservableField<String?>()
    val curGender = ObservableField(1)
    val curTalkerName = ObservableField<CharSequence>("")
    val hasPreviousChapter = ObservableField(false) // 是否有上一章节
    val curBgm = MutableLiveData<String?>()
    var curSound = MutableLiveData<String?>()
    val isAutoPlay = ObservableField(false)

    var chapterEnd = MutableLiveData<Pair<ChapterAwardEntity, String>>() // 章节结束
    var chapterReview = MutableLiveData<ChapterReviewEntity>()

    /**
     * False while a stage's voice clip is still playing; a stage with no voice resource counts as
     * finished at once, so auto play can move on.
     */
    private var isPlaySoundCompletion = false

    internal var typewriterJob: Job? = null

    /**
     * Both are read once when the view model is built and are used for the speaker name of
     * talkerType 9 stages.
     */
    var isDefaultNickNameFlag: Boolean = getUserInfoService().isDefaultNickNameFlag()
    var nickName = getUserInfoService().getNickName()
    private var mStoryChapterId: Long? = null

    /**
     * Keeps the id, even a null one, for the review and award requests; a null id sends no
     * request.
     */
    fun getStoryChapterDetail(id: Long?) {
        mStoryChapterId = id
        id?.let {
            viewModelScope.launch {
                subscribeStoryChapter(Dispatchers.IO, model.getStoryChapterDetailById(it).mapBaseResp(), true, this@TheaterViewModel, this@TheaterViewModel)
            }
        }
    }

    /**
     * Uses the id kept by getStoryChapterDetail; before that call, or after a null id, nothing
     * happens.
     */
    fun getChapterReviewList() {
        mStoryChapterId?.let {
            viewModelScope.launch {
                model.getChapterReviewList(it).mapBaseResp()
                    .flowOn(Dispatchers.IO)
                    .onStart {
                        loadingChange.showDialog.postValue("loading...")
                    }.collect {
                        chapterReview.value = it
                    }
            }
        }
    }

    internal fun startStoryChapter(userReadSegmentId: Long? = null) {
        mStoryChapterDetail?.chapterSegments?.let {
            if (it.isNotEmpty()) {
                // Resumes at the segment last read; without that id, or when no segment has it,
                // starts from the first. An empty or null segment list leaves the screen unchanged.
                val chapterIndex = it.indexOfFirst { s -> userReadSegmentId != null && s.id == userReadSegmentId }.coerceAtLeast(0)
                startChapterSegment(chapterIndex, it[chapterIndex])
            }
        }
    }

    //章节片段（含背景音乐和章节段截集合）
    private fun startChapterSegment(
        chapterSegmentIndex: Int,
        segment: StoryChapterDetailEntity.ChapterSegment? = null,
        isNext: Boolean = true,
    ) {
        // A negative index comes from stepping back at the first stage of segment 0, so going back
        // there does nothing.
        if (chapterSegmentIndex < 0) return
        // When no segment is passed, the index is looked up in the loaded chapter; an index at or
        // past the segment count gives null and ends the chapter. Example: with 3 segments, moving
        // on from index 2 asks for 3, which ends it.
        val s = segment
            ?: mStoryChapterDetail?.chapterSegments?.let {
                if (it.size > chapterSegmentIndex) it[chapterSegmentIndex] else null
            }
        if (s != null) {
            //播放背景音乐
            curChapterSegmentIndex = chapterSegmentIndex
            curChapterSegment = s
            curBackgroundImage.set(s.sceneImageResource?.resourceUrl)
            playSound(s.sceneSoundResource, true)

            // Going back lands on the previous segment's last stage; an empty stage list gives
            // lastIndex -1, which makes startDialogue step back one more segment.
            val dialogueIndex = if (isNext)
                0
            else
                s.chapterSegmentStages?.lastIndex ?: 0 //返回上一场景时从最后一句开始

            // Only forward moves sync reading progress, so stepping back does not move the saved
            // position.
            if (isNext) updateUserReadChapterSegment(s)

            startDialogue(dialogueIndex)
        } else endStoryChapter()
    }

    /**
     * 进度同步接口
     */
    private fun updateUserReadChapterSegment(segment: StoryChapterDetailEntity.ChapterSegment) {
        if (segment.chapterId != null && segment.id != null) {
            viewModelScope.launch {
                model.updateUserReadChapterSegment(segment.chapterId, segment.id)
                    .flowOn(Dispatchers.IO)
                    .collect()
            }
        }
    }

    private fun playSound(resource: CommonImageResource?, isBgm: Boolean) {
        if (isBgm) {
            // LiveData notifies observers on every set, even with an equal value, so this check
            // stops the same track from being sent again when consecutive segments share it.
            if (curBgm.value != resource?.resourceUrl)
                curBgm.value = resource?.resourceUrl //播放背景音乐
        } else {
            curSound.value = resource?.resourceUrl
            isPlaySoundCompletion = resource == null //播放音乐，并标识播放未完成、播放完成
        }
    }

    /**
     * 音频播放完毕回调
     */
    fun playSoundCompletion() {
        isPlaySoundCompletion = true
        // If typing is still running, the typing job's completion handler calls autoNext instead.
        if (typewriterJob == null || typewriterJob!!.isCompleted) autoNext() //文字同步完成时，自动播放章节片段
    }

    /**
     * 切换自动播放，监听自动播放时当章节片段播放完成时，自动进入下一章节片段
     */
    fun toggleAutoPlay() {
        if (isAutoPlay.get() == true) {
            isAutoPlay.set(false)
            autoNextJob?.cancel()
        } else {
            isAutoPlay.set(true)
            autoNext()
        }
    }

    /**
     * Pending delayed next() of auto play; it is cancelled when auto play is turned off, on manual
     * next or previous, and at chapter end.
     */
    private var autoNextJob: Job? = null

    //下一句
    internal fun autoNext() {
        if (isAutoPlay.get() == true) {
            // typewriterJob?.isCompleted != false is true when no job exists yet or the job is
            // done. Any earlier pending step is cancelled, so only one delayed next() waits at a
            // time.
            if (isPlaySoundCompletion && typewriterJob?.isCompleted != false) { //音频和文字同步完成时
                autoNextJob?.cancel()
                autoNextJob = viewModelScope.launch {
                    flowOf(2000L)
                        .onEach {
                            delay(it)
                        }.collect {
                            next()
                        }
                }
            }
        }
    }


    internal var isChapterEnd = false

    /**
     * 章节结束
     */
    private fun endStoryChapter() {
        // Repeated calls, such as pressing next again after the end, request the award only once;
        // nothing in this class resets the flag.
        if (isChapterEnd) return
        isChapterEnd = true
        LogUtils.w("章节结束")
        autoNextJob?.cancel()
        isAutoPlay.set(false)
        mStoryChapterId?.let {
            viewModelScope.launch {
                SubscribeFlowWithLoading(Dispatchers.IO, model.receiveChapterAward(it).mapBaseResp(), true, this@TheaterViewModel, this@TheaterViewModel).run()
            }
        }
    }

    /**
     * 进入下一场景
     */
    private fun nextChapterSegment() {
        startChapterSegment(this.curChapterSegmentIndex + 1)
    }

    /**
     * 进入上一场景
     */
    private fun previousChapterSegment() {
        startChapterSegment(this.curChapterSegmentIndex - 1, isNext = false)
    }

    private fun startDialogue(index: Int) {
        // A null current segment or a null stage list leaves everything as it is.
        curChapterSegment?.chapterSegmentStages?.let { stages ->
            if (index < 0) {
                previousChapterSegment()
                return
            } else if (stages.size > index) {
                curChapterSegment?.chapterSegmentStages?.let { sts ->
                    val d = sts[index]
                    if (d != null) {
                        curDialogueIndex = index
                        curDialogue = d
                        // False only on the first stage of the first segment; for example, segment
                        // 0 stage 2 gives true.
                        hasPreviousChapter.set(curChapterSegmentIndex > 0 || index > 0)
                        curTalkerType.set(d.talkerType)

                        var name = d.name
                        // For talkerType 9 the name comes from the user's nickname, falling back
                        // to the literal when the default-nickname flag is set or the nickname is
                        // empty.
                        if (d.talkerType == 9) {
                            name = if (isDefaultNickNameFlag) "我"
                            else {
                                if (nickName.isNullOrEmpty()) "我" else nickName
                            }
                        }

                        val nameStr = TextUtils.getBuilder("")
                        // With an English name, talkerType 9 puts it before the name and other
                        // speakers put it after, joined by a slash.
                        d.englishName.let { en ->
                            if (en.isNullOrEmpty())
                                nameStr.append(name)
                            else
                                if (d.talkerType == 9)
                                    nameStr.append(d.englishName + "/ ").setFontSize(12).append(name)
                                else nameStr.append(name).append(" /" + d.englishName).setFontSize(12)
                        }

                        curTalkerName.set(nameStr.create())

                        curDialogImage.set(d.paintingImageResource?.resourceUrl)

                        if (curRoleImage.get() != d.avatarImageResource?.resourceUrl)
                            curRoleImage.set(d.avatarImageResource?.resourceUrl)

                        curGender.set(d.gender)

                        // Runs before typewriter, so this stage's voice flag is already set when
                        // the typing job's completion checks it in autoNext.
                        playSound(d.soundResource, false)
                        // A null stageContent starts no typing and leaves the previous text and
                        // job in place.
                        d.stageContent?.let { typewriter(it) }
                        return
                    }
                }
            }
            nextChapterSegment()
        }
    }

    /**
     * 上一句
     */
    fun previous() {
        autoNextJob?.cancel()
        // A first tap while text is still typing only shows the whole line; a second tap steps
        // back.
        if (typewriterJob != null && !typewriterJob!!.isCompleted) {
            typewriterJob?.cancel()
            curDialogueObs.set(curDialogueContent)
        }else {
            startDialogue(this.curDialogueIndex - 1)
        }
    }

    /**
     * 下一句
     */
    fun next() {
        autoNextJob?.cancel()
        if (typewriterJob != null && !typewriterJob!!.isCompleted) {
            typewriterJob?.cancel()
            curDialogueObs.set(curDialogueContent)
            // The cancelled job's completion handler receives a cancellation cause and skips
            // autoNext, so it is called here instead.
            autoNext()
        }else {
            startDialogue(this.curDialogueIndex + 1)
        }
    }

    /**
     * Playback cursor: the segment and stage indexes plus the objects they point to;
     * curDialogueContent keeps the full line so a skip can show it at once.
     */
    private var curChapterSegmentIndex = 0
    private var curChapterSegment: StoryChapterDetailEntity.ChapterSegment? = null
    private var curDialogue: StoryChapterDetailEntity.ChapterSegment.ChapterSegmentStage? = null
    private var curDialogueIndex = 0
    private var curDialogueContent: String? = null

    /**
     * 文字打印动画
     */
    private fun typewriter(content: String) {
        curDialogueContent = content
        // The old job must stop first, or it would keep appending characters from the previous
        // line onto the cleared text.
        cancelTypewriterJob()
        curDialogueObs.set("")
        typewriterJob = viewModelScope.launch {
            // One character every 100 ms, so a 20-character line takes about 2 seconds.
            content.toList().asFlow()
                .onEach {
                    delay(100)
                }.collect { c ->
                    curDialogueObs.set(curDialogueObs.get() + c)
                }
        }
        // 文字打印完成后尝试自动播放下一句
        typewriterJob?.invokeOnCompletion { if (it == null) autoNext() }
    }

    private fun cancelTypewriterJob() {
        typewriterJob?.let {
            if (!it.isCompleted) it.cancel()
        }
    }

    /**
     * Chapter whose segments drive playback; while it or its segment list is null,
     * startStoryChapter does nothing and startChapterSegment ends the chapter.
     */
    internal var mStoryChapterDetail: StoryChapterDetailEntity? = null
}
