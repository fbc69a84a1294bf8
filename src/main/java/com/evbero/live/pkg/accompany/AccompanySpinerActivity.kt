/*
 * Drives an accompaniment screen that draws background, character and foreground Spine layers on
 * one libGDX view and plays background music and per-content dialogue audio alongside them. There
 * is only one spineView, and it is moved between the scene container and the loading container, so
 * each move detaches it first. The scene-selection fragment previews scenes through playSceneAnim,
 * and startEvent swaps in the UI fragment and starts the view model. Download progress shows a
 * loading animation; when the event entity arrives, an exit animation plays, and
 * moveSpineViewAndStart then plays the start sentence. Each content emitted by the view model
 * becomes curEventContent, and the background layer's completion listener decides when its time is
 * used up and requests the next content, waiting for unfinished dialogue through isSoundNext.
 */
package com.evbero.live.pkg.accompany

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.LogUtils
import com.esotericsoftware.spine.AnimationState
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.ext.util.showToast
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.video.VideoUtils
import com.evbero.ext.utils.loge
import com.evbero.live.pkg.accompany.entity.AccompanySceneListInfo
import com.evbero.live.pkg.accompany.entity.BeHaviorGroupContentInfo
import com.evbero.live.pkg.accompany.home.Rule
import com.evbero.live.pkg.accompany.ui.AccompanyUiFragment
import com.evbero.live.pkg.accompany.ui.SelectSenceFragment
import com.evbero.live.pkg.databinding.ActivityAccompanySpinerBinding
import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineVmActivity
import com.evbero.spine_libgdx.base.adapter.AccompanySpineAdapter
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.base.setSkin
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import xyz.doikki.videoplayer.player.AbstractPlayer
import kotlin.math.abs

/**
 * The view model supplies contents, timestamps and audio resources, while this class owns the two
 * players and the Spine adapter that holds the layer slots.
 */
class AccompanySpinerActivity : SpineVmActivity<ActivityAccompanySpinerBinding, AccompanySpinerViewMode>() {

    /**
     * Holds the backgroundSpine, characterSpine and foregroundSpine slots that the load callbacks
     * assign; the loading animation is also stored in backgroundSpine until a scene background
     * replaces it.
     */
    private val spineAdapter = AccompanySpineAdapter()
    /**
     * Created once in initSpineView; an Android view can have only one parent, so every move
     * removes it from its current container before adding it elsewhere.
     */
    private lateinit var spineView: View

    /**
     * 伴奏进行时 当前交互的内容
     */
    private var curEventContent: BeHaviorGroupContentInfo? = null

    /**
     * The picker fragment is added only on a fresh start, because on recreation the fragment
     * manager restores it under tag set. A missing id extra is stored as an empty string.
     */
    override fun ActivityAccompanySpinerBinding.initView(savedInstanceState: Bundle?) {
        ImmersionBar.setTitleBarMarginTop(this@AccompanySpinerActivity)
        initSpineView()
        val id = intent.getStringExtra("id")
        mViewModel.avatarId = id ?: ""
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().add(
            settingLayout.id, SelectSenceFragment(), "set"
        ).commit()
        settingLayout.visible()

    }

    /**
     * Previews a scene chosen in the picker using the plain looping overload of each layer, and is
     * ignored while the loading screen is up. An empty spLayout means spineView is not attached
     * there, so it is put back first.
     */
    fun playSceneAnim(sceneinfo: AccompanySceneListInfo) {
        if (mDatabind.loadingLayout.visibility == View.VISIBLE)
            return
        if (mDatabind.spLayout.childCount == 0) {
            mDatabind.spLayout.removeAllViews()
            mDatabind.spLayout.addView(spineView)
        }
        playBgAnim(sceneinfo)
        playCharacterAnim(sceneinfo)
        playForegroundAnim(sceneinfo)
    }

    /**
     * Non-null progress switches to the loading screen on the first call and only updates progress
     * afterwards. Null progress means the entity is ready: if the loading screen is up, the
     * avatar's second loading animation plays once and the scene starts when it completes (or at
     * once when no entry is produced); otherwise the scene starts immediately.
     */
    fun setLoading(progress: Int?) {
        "setLoading:$progress".loge()
        mDatabind.apply {
            if (progress != null) {
                setProgress(progress)
                // Only the first progress value rebuilds the layout, hiding scene and UI and
                // moving spineView into flLoadingSpine.
                if (loadingLayout.visibility == View.VISIBLE) return
                spLayout.removeAllViews()
                spLayout.gone()
                uiLayout.gone()
                this.loadingLayout.visible()
                flLoadingSpine.addView(spineView)
                val str = when (mViewModel.avatarId) {
                    Rule.JBC.ruleid -> "jbc01"
                    Rule.SY.ruleid -> "sy01"
                    Rule.QYH.ruleid -> "qyh01"
                    else -> null
                }
                // An avatar id outside the three rules gives a null name here.
                spineAdapter.loadingSpine(str) {
                    if (it != null)
                        spineAdapter.backgroundSpine = it
                }
            } else {
                "loadingLayout :${mDatabind.loadingLayout.visibility == View.VISIBLE}".loge()
                if (loadingLayout.visibility == View.VISIBLE) {
                    spineAdapter.loadingSpine {
                        if (it == null) return@loadingSpine
                        spineAdapter.backgroundSpine = it
                        val s = when (mViewModel.avatarId) {
                            Rule.JBC.ruleid -> "jbc02"
                            Rule.SY.ruleid -> "sy02"
                            Rule.QYH.ruleid -> "qyh02"
                            else -> null
                        }
                        // Non-looping, so the complete callback ends the loading phase.
                        val entry = it.setAnimation(s, false)
                        if (entry == null) {
                            moveSpineViewAndStart()
                            return@loadingSpine
                        }
                        // A zero mix switches from the first loading animation without a
                        // crossfade.
                        entry.mixDuration = 0f
                        //加载动画播放完毕后进入场景
                        entry.listener = object : AnimationState.AnimationStateAdapter() {
                            override fun complete(entry: AnimationState.TrackEntry?) {
                                super.complete(entry)
                                // The listener is removed so the scene is started only once.
                                entry?.listener = null
                                this@apply.moveSpineViewAndStart()
                            }
                        }
                    }
                } else {
                    moveSpineViewAndStart()
                }
            }
        }
    }

    /**
     * Plays the background of a running content and also starts its text and dialogue, so this
     * layer sets the pace of the whole content; bgEndTimeAnimStateListener later decides when the
     * content is over.
     */
    private fun playBgAnim(eventContent: BeHaviorGroupContentInfo) {
        eventContent.sceneAnimaResourceInfo?.resourceCode?.let {
            spineAdapter.loadBackground(it) { spineData ->
                spineData ?: return@loadBackground
                // Drops a load that finished after another content became current.
                if (curEventContent != eventContent) return@loadBackground
                // Timestamps are taken when a layer of the content actually starts, not when it
                // was requested.
                setStartTime()
                // Must be read before setAnimation below fills track 0; true means nothing had
                // played on this spine's track 0 yet.
                val flag = curTrackEntry(spineData)
                spineData.setSkin(eventContent.sceneAnimaResourceInfo!!.skinKey)
                val entry = spineData.setAnimation(
                    eventContent.sceneAnimaResourceInfo!!.motionKey,
                    true
                )
                if (entry == null) {
                    return@loadBackground
                } else {
                    // The first background starts with trackTime -1, and the view-model start time
                    // is adjusted by the same 1000 ms so the remaining-time checks stay in step.
                    if (flag) {
                        mViewModel.startTimeMinusEquals(1000)
                        entry.trackTime = -1f
                    }
                    entry.listener = bgEndTimeAnimStateListener
                    val duration = entry.animation?.duration
                    var realLoop = true
                    // animaDuration is in ms and is compared in seconds. For example, with an
                    // animation of 2 s and animaDuration 1500, 1.5 < 2, so animationEnd becomes
                    // 1.5 and loop = isStandby; with animaDuration 5000 the difference is 3, which
                    // is below 300, so loop = isStandby; only a difference of 300 or more keeps
                    // loop true.
                    if (duration != null && duration > 0f && eventContent.sceneAnimaResourceInfo!!.animaDuration != null) {
                        val millis = (eventContent.sceneAnimaResourceInfo!!.animaDuration!! / 1000f)
                        if (millis < duration) {
                            entry.animationEnd = millis
                            realLoop = eventContent.isStandby
                        } else if (millis == duration || abs(millis - duration) < 300f) {
                            realLoop = eventContent.isStandby
                        }
                    }
                    entry.loop = realLoop
                    // Fragment access and player calls are posted to the UI thread; standby
                    // contents show no text.
                    runOnUiThread {
                        val findFragmentByTag =
                            supportFragmentManager.findFragmentByTag(
                                "ui"
                            )
                        if (findFragmentByTag != null && findFragmentByTag is AccompanyUiFragment) {
                            if (eventContent.isStandby.not())
                                findFragmentByTag.showText(eventContent)
                        }
                        // Dialogue starts when the background actually begins, not when the
                        // content was emitted.
                        playSound(eventContent.audioResourceInfo)
                    }
                }
            }
        }
    }

    /**
     * Preview overload for the scene picker: sets the skin and loops the motion with no content
     * check, timing or audio.
     */
    private fun playBgAnim(eventContent: AccompanySceneListInfo) {
        eventContent.sceneAnimaResourceInfo?.resourceCode?.let {
            spineAdapter.loadBackground(it) { spineData ->
                spineData ?: return@loadBackground
                spineData.setSkin(eventContent.sceneAnimaResourceInfo!!.skinKey)
                spineData.setAnimation(eventContent.sceneAnimaResourceInfo!!.motionKey, true)
            }
        }
    }

    /**
     * Loads the character layer for a running content; a content without a character resource
     * clears the slot instead.
     */
    private fun playCharacterAnim(eventContent: BeHaviorGroupContentInfo) {
        eventContent.imageAnimaResourceInfo?.resourceCode?.let { resCode ->
            spineAdapter.loadCharacter(resCode) { spineData ->
                //当前播放内容不是期望加载的人物
                if (curEventContent != eventContent)
                    return@loadCharacter
                //同一对象避免没必要调用set
                if (spineAdapter.characterSpine != spineData)
                    // Assigned before the null check, so a failed load (null spine data) also
                    // clears the character; an identical object is not reassigned.
                    spineAdapter.characterSpine = spineData
                spineData ?: return@loadCharacter
                setStartTime()
                spineData.setSkin(eventContent.imageAnimaResourceInfo!!.skinKey)
                val entry = spineData.setAnimation(
                    eventContent.imageAnimaResourceInfo!!.motionKey,
                    true
                )
                // The listener rechecks the character's remaining time on every completed loop.
                entry?.listener = endTimeAnimStateListener
            }

        } ?: run {
            spineAdapter.characterSpine = null
        }
    }

    /**
     * On each loop completion, if judgeAnimEnd reports that the character's animaDuration has run
     * out since curAnimationContentStartTime, the listener detaches and looping stops unless the
     * content is standby, and a needToHide character is removed. Otherwise the entry keeps looping
     * and the check repeats on the next completion.
     */
    private val endTimeAnimStateListener = object : AnimationState.AnimationStateAdapter() {
        override fun complete(entry: AnimationState.TrackEntry?) {
            super.complete(entry)
            LogUtils.i("人物动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration}")
            //人物动画处理循环 每个播放的内容:
            //1.播放人物动画循环进行逻辑：人物动画是否还有显示时间，没有则停下，有则继续循环。 依据：当前那播放动画起始时间，持续时间是否超过当前人物动画时间
            val curCharacterEventContent = curEventContent
            curCharacterEventContent ?: return
            val checkImage = curCharacterEventContent.imageAnimaResourceInfo ?: return
            if (with(mViewModel) {
                    curAnimationContentStartTime.judgeAnimEnd(checkImage.animaDuration)
                }
            ) {
                entry?.listener = null
                entry?.loop = curEventContent?.isStandby ?: false
                if (checkImage.needToHide) {
                    spineAdapter.characterSpine = null
                }
            } else {
                entry?.loop = true
            }
        }
    }

    /**
     * Preview overload: no stale-content check, no timestamps and no listener.
     */
    private fun playCharacterAnim(eventContent: AccompanySceneListInfo) {
        eventContent.imageAnimaResourceInfo?.resourceCode?.let { resCode ->
            spineAdapter.loadCharacter(resCode) { spineData ->
                if (spineAdapter.characterSpine != spineData)
                    spineAdapter.characterSpine = spineData
                spineData ?: return@loadCharacter
                spineData.setSkin(eventContent.imageAnimaResourceInfo!!.skinKey)
                spineData.setAnimation(eventContent.imageAnimaResourceInfo!!.motionKey, true)
            }

        } ?: run {
            spineAdapter.characterSpine = null
        }
    }

    /**
     * Same scheme as the character layer, except that a content without a foreground resource
     * leaves the current foreground in place, and a null load result changes nothing.
     */
    private fun playForegroundAnim(eventContent: BeHaviorGroupContentInfo) {
        eventContent.prospectAnimaResourceInfo?.resourceCode?.let { resCode ->
            spineAdapter.loadForeground(resCode) { spineData ->
                spineData ?: return@loadForeground
                setStartTime()
                if (curEventContent != eventContent) return@loadForeground
                if (spineAdapter.foregroundSpine != spineData)
                    spineAdapter.foregroundSpine = spineData
                setStartTime()
                spineData.setSkin(eventContent.prospectAnimaResourceInfo!!.skinKey)
                val entry = spineData.setAnimation(
                    eventContent.prospectAnimaResourceInfo!!.motionKey,
                    true
                )
                entry?.listener = foregroundEndTimeAnimStateListener
            }
        }
    }

    /**
     * Preview overload for the foreground, looping with no timing.
     */
    private fun playForegroundAnim(eventContent: AccompanySceneListInfo) {
        eventContent.prospectAnimaResourceInfo?.resourceCode?.let { resCode ->
            spineAdapter.loadForeground(resCode) { spineData ->
                spineData ?: return@loadForeground
                spineData.setSkin(eventContent.prospectAnimaResourceInfo!!.skinKey)
                spineData.setAnimation(eventContent.prospectAnimaResourceInfo!!.motionKey, true)
            }
        }
    }

    /**
     * Mirror of endTimeAnimStateListener for the foreground layer, clearing foregroundSpine when
     * needToHide is set.
     */
    private val foregroundEndTimeAnimStateListener = object : AnimationState.AnimationStateAdapter() {
            override fun complete(entry: AnimationState.TrackEntry?) {
                super.complete(entry)
                LogUtils.i("前景动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration}")
                val curForegroundEventContent = curEventContent
                curForegroundEventContent ?: return
                val checkForeground = curForegroundEventContent.prospectAnimaResourceInfo ?: return
                if (with(mViewModel) {
                        curAnimationContentStartTime.judgeAnimEnd(checkForeground.animaDuration)
                    }
                ) {
                    entry?.listener = null
                    entry?.loop = curEventContent?.isStandby ?: false
                    if (checkForeground.needToHide) {
                        spineAdapter.foregroundSpine = null
                    }
                } else {
                    entry?.loop = true
                }
            }
        }

    /**
     * getAnimTimeRemaining gives the ms left of the background's animaDuration since the content
     * start. At zero or below, the content is finished. With time left but less than one animation
     * run, the same animation restarts and ends at the remaining time. For example, with 800 ms
     * left and a 2 s animation, the new entry ends at 0.8 s and carries this listener, so its
     * completion lands on the deadline; otherwise the entry simply loops again.
     */
    private val bgEndTimeAnimStateListener = object : AnimationState.AnimationStateAdapter() {
        override fun complete(entry: AnimationState.TrackEntry?) {
            super.complete(entry)
            LogUtils.i("背景动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration}")
            val curBgEventContent = curEventContent
            curBgEventContent ?: return
            val checkBga = curBgEventContent.sceneAnimaResourceInfo ?: return
            val judgeAnimTimeRemaining =
                with(mViewModel) {
                    curAnimationContentStartTime.getAnimTimeRemaining(checkBga.animaDuration)
                }
            if (judgeAnimTimeRemaining <= 0) {
                //背景动画播放完成
                entry?.listener = null
                runOnUiThread {
                    // Cycled dialogue never completes, so it does not hold up the switch;
                    // non-looping dialogue that is still playing defers the advance to its own
                    // completion.
                    val bgmCycle = curEventContent?.audioResourceInfo?.isCycle ?: false
                    if (!bgmCycle && soundPlayer?.isPlaying == true) {
                        //当前事件播报为非循环播放 但 对话音效还未播放完毕
                        isSoundNext = true
                    } else {
                        // A standby background keeps looping over its full length, undoing any
                        // animationEnd cut taken from animaDuration.
                        val standby = curEventContent?.isStandby ?: false
                        entry?.loop = standby
                        //标记为standby 则持续动画持续播放 animaDuration值不起作用
                        if (standby && entry?.animation?.duration != null && entry.animationEnd != entry.animation!!.duration)
                            entry.animationEnd = entry.animation!!.duration
                        nextRunUiEventContent()
                    }
                }
            } else {
                if (entry?.animation?.duration != null && (judgeAnimTimeRemaining.toFloat() / 1000f < entry.animation?.duration!!) && entry.animation?.name != null) {
                    val spineData = spineAdapter.backgroundSpine ?: return
                    // The old entry is stopped and detached so that only the shortened replacement
                    // reports completion.
                    spineData.setAnimation(entry.animation!!.name)?.also { newEntry ->
                        newEntry.animationEnd = (judgeAnimTimeRemaining.toFloat() / 1000f)
                        entry.loop = false
                        entry.listener = null
                        newEntry.listener = this
                    }
                } else {
                    entry?.loop = true
                }
            }
        }
    }

    /**
     * 对话音效未播放完毕时 背景动画结束后等待音效播放完再切换下一段内容
     */
    private var isSoundNext = false
    private var isBackground = false
    /**
     * Background-music player, created on the first playBgm and released in onDestroy.
     */
    private var bgmPlayer: AbstractPlayer? = null
    /**
     * Dialogue player, created on the first playSound and reused for each content.
     */
    private var soundPlayer: AbstractPlayer? = null
    /**
     * Jobs returned by audioAndVideoSync for each player; cancelled on pause and before each new
     * source.
     */
    private var audioAndVideoSyncBgJob: Job? = null
    private var audioAndVideoSyncSoundJob: Job? = null

    /**
     * True while a player has been reset since its last source; setBgmReset and setSoundReset call
     * reset() only on a change from false to true, so repeated resets are skipped.
     */
    private var bgmReset = true
    private var soundReset = true


    /**
     * Posts to the UI thread, tears down the loading screen and reattaches spineView full size to
     * spLayout. While the picker is still visible it calls SelectSenceFragment.select(); once the
     * picker is gone, it shows the UI and plays the start sentence, using a duration of 2 when
     * none is given.
     */
    internal fun ActivityAccompanySpinerBinding.moveSpineViewAndStart() {
        val binding = this
        runOnUiThread {
            if (binding.loadingLayout.visibility == View.VISIBLE) {
                binding.flLoadingSpine.removeAllViews()
                binding.loadingLayout.gone()
            }
            binding.spLayout.visible()
            // Cleared first because spineView may still be attached here, and adding it a second
            // time would fail.
            binding.spLayout.removeAllViews()
            binding.spLayout.addView(
                spineView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )

            if (binding.settingLayout.visibility == View.VISIBLE) {
                val findFragmentByTag =
                    supportFragmentManager.findFragmentByTag("set")
                if (findFragmentByTag != null && findFragmentByTag is SelectSenceFragment) {
                    findFragmentByTag.select()
                }
            }

            if (binding.settingLayout.visibility == View.GONE) {
                binding.uiLayout.visible()
                val data = mViewModel.accompanyEventEntity.value ?: return@runOnUiThread
                // An event without behaviours cannot start; playAnimation would otherwise read
                // index 0 of an empty list.
                if (data.eventBehaviorList.isEmpty()) {
                    "事件开启失败".showToast()
                    return@runOnUiThread
                }
                if (data.startSentence != null) {
                    playAnimationAndMusic(
                        0,
                        data.startSentence?.content ?: "",
                        data.startSentence?.voiceResourceInfo,
                        data.startSentence?.duration ?: 2
                    )
                } else {
                    // Without a start sentence, the start animation still runs, with empty text
                    // and no voice.
                    playAnimationAndMusic(0, "", null, 2)
                }
            }
        }

    }

    /**
     * Records the scene id and name, replaces the picker with AccompanyUiFragment carrying the
     * time argument, then starts the view model with timetype.
     */
    fun startEvent(timetype: Int, time: Int, id: String?, name: String?) {
        runOnUiThread {
            mViewModel.curAccompanySceneId = id
            mViewModel.curAccompanySceneName = name
            if (mDatabind.settingLayout.childCount > 0) {
                mDatabind.settingLayout.removeAllViews()
            }
            mDatabind.settingLayout.gone()
            val accompanyUiFragment = AccompanyUiFragment().apply {
                arguments = Bundle().apply {
                    putInt("time", time)
                }
            }
            // commitNow makes the ui tag findable immediately, before the accompaniment starts
            // producing data for the fragment.
            supportFragmentManager.beginTransaction()
                .add(mDatabind.uiLayout.id, accompanyUiFragment, "ui").commitNow()
            mDatabind.uiLayout.visible()
            mViewModel.startAccompany(timetype)
        }
    }

    /**
     * Downloads drive setLoading(progress), and the arriving entity stores its accompany id and
     * ends loading through setLoading(null). Each curAniamtionContent value plays a content, and
     * completeLiveData plays the end sentence as type 1.
     */
    override fun createObserver() {
        super.createObserver()
        this.apply {
            mViewModel.accompanyEventEntity.observe(this) {
                "${it.name} ->实体返回".loge()
                it.userAccompanyId?.let {
                    mViewModel.accompanyId = it
                }
                setLoading(null)
            }
            mViewModel.downloadProgressLiveData.observe(this) {
                setLoading(it)
            }

            //背景音
            mViewModel.bgmSyncSound.observe(this) { bgm ->
                if (bgm != null)
                    // A null bgm stops the music instead of calling playBgm.
                    playBgm(bgm)
                if (bgm == null)
                    bgmPlayer?.stop()
            }
            mViewModel.completeLiveData.observe(this) {
                playAnimationAndMusic(
                    1,
                    it.endSentence?.content ?: "",
                    it.endSentence?.voiceResourceInfo,
                    it.endSentence?.duration ?: 2
                )
            }
            mViewModel.accompanylivedata.observe(this) {
                mDatabind.uiLayout.visible()
            }

            // Posted to the UI thread because playAccompanyAnim writes curEventContent, which the
            // layer callbacks compare against.
            mViewModel.curAniamtionContent.observe(this) { eventContent ->
                runOnUiThread {
                    playAccompanyAnim(eventContent)
                }
            }

            // Forwarded only when the UI fragment is attached under tag ui; otherwise the value is
            // dropped.
            mViewModel.accompanyvoiceLiveData.observe(this) { data->
                val findFragmentByTag =
                    supportFragmentManager.findFragmentByTag(
                        "ui"
                    )
                if (findFragmentByTag != null && findFragmentByTag is AccompanyUiFragment) {
                    findFragmentByTag.showSound(data)
                }
            }

            // Same rule as above for the event list.
            mViewModel.eventListLive.observe(this){data->
                val findFragmentByTag =
                    supportFragmentManager.findFragmentByTag(
                        "ui"
                    )
                if (findFragmentByTag != null && findFragmentByTag is AccompanyUiFragment) {
                    findFragmentByTag.showEventList(data)
                }
            }
        }
    }

    /**
     * curEventContent is set before any load starts, so each layer's callback can recognise and
     * drop loads that belong to an earlier content.
     */
    private fun playAccompanyAnim(it: BeHaviorGroupContentInfo) {
        curEventContent = it
        playBgAnim(it)
        playCharacterAnim(it)
        playForegroundAnim(it)
    }

    /**
     * A transparent surface format lets the views behind the GL surface show through wherever
     * Spine draws nothing.
     */
    private fun ActivityAccompanySpinerBinding.initSpineView() {
        spineView = initializeForView(spineAdapter, AndroidApplicationConfiguration())
        if (spineView is SurfaceView) {
            val glView = spineView as SurfaceView
            glView.holder.setFormat(PixelFormat.TRANSPARENT)
        }
        spLayout.addView(
            spineView,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Hides both bars and uses light status and navigation icons.
     */
    override fun ImmersionBar.initImmersionBar() {
        this
            .hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * True when the given track has no current entry.
     */
    private fun curTrackEntry(spineData: SpineData, trackIndex: Int = 0): Boolean {
        return spineData.state.getCurrent(trackIndex) == null
    }

    /**
     * 校准相对于第一条播报开始的起始时间
     */
    private fun setStartTime() {
        // Each timestamp is filled only while it is null, so the first layer to start wins, and
        // later calls for the same content change nothing.
        if (mViewModel.curBehaviorStartTime == null) mViewModel.curBehaviorStartTime =
            System.currentTimeMillis()
        if (mViewModel.curAnimationGroupStartTime == null) mViewModel.curAnimationGroupStartTime =
            System.currentTimeMillis()
        if (mViewModel.curAnimationContentStartTime == null) mViewModel.curAnimationContentStartTime =
            System.currentTimeMillis()
    }

    /**
     * Restarts the players paused in onPause; the sync jobs cancelled there are not relaunched
     * here.
     */
    override fun onResume() {
        super.onResume()
        bgmPlayer?.start()
        soundPlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        isBackground = true
        bgmPlayer?.pause()
        soundPlayer?.pause()
        audioAndVideoSyncBgJob?.cancel()
        audioAndVideoSyncSoundJob?.cancel()
    }

    /**
     * Nulling after release makes the next play call build a fresh player.
     */
    override fun onDestroy() {
        super.onDestroy()
        bgmPlayer?.release()
        bgmPlayer = null
        soundPlayer?.release()
        soundPlayer = null
    }

    /**
     * Compensates for overshoot before advancing. For example, a content started at t with
     * animaDuration 3000 and now at t+3200 gives realTime 200, so startTimeMinusEquals(-200) is
     * called. Nothing is adjusted when the content finished early or when the start time or
     * duration is missing.
     */
    private fun nextRunUiEventContent() {
        runOnUiThread {
            //计算动画时间校准
            curEventContent?.let {
                val imgAnima = it.sceneAnimaResourceInfo ?: return@let
                if (mViewModel.curAnimationContentStartTime == null || imgAnima.animaDuration == null) return@let
                val realTime =
                    System.currentTimeMillis() - mViewModel.curAnimationContentStartTime!! - imgAnima.animaDuration!!
                if (realTime > 0) {
                    mViewModel.startTimeMinusEquals(-realTime)
                }
            }
            "nextRunUiEventContent".loge()
            nextEventContent()
        }
    }

    /**
     * Advances directly, without the timing compensation of nextRunUiEventContent.
     */
    fun nextEventContent() {
        "nextEventContent".loge()
        mViewModel.nextContent()
    }


    /**
     * Reuses one player: cancels the previous sync job and resets before loading the new source. A
     * null resource or url returns after the reset, leaving the music stopped. setBgmReset(false)
     * after prepareAsync marks the player as holding a source, so the next call really resets it.
     */
    private fun playBgm(soundRes: SyncSoundResourceInfo?) {
        val player = bgmPlayer ?: getPlayer().also {
            bgmPlayer = it
            it.initPlayer()
            it.setVolume(1f, 1f)
        }
        //背景音乐停止 取消比对job, 重置bgm player状态
        cancelAudioJob(audioAndVideoSyncBgJob)
        setBgmReset(true)

        soundRes ?: return
        soundRes.resourceUrl ?: return
        player.setLooping(soundRes.isCycle)
        player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
            override fun onPrepared() {
                // Playback starts only if the activity is resumed and this resource is still the
                // current bgm. A stale prepare resets the player; a backgrounded prepare of the
                // current resource is kept for onResume to start.
                if (resumed() && soundRes == mViewModel.bgmSyncSound.value) {
                    player.start()
                    cancelAudioJob(audioAndVideoSyncBgJob)
                    // bgmPlayer is the same object as player here.
                    audioAndVideoSyncBgJob = audioAndVideoSync(soundRes, bgmPlayer!!)
                } else if (soundRes != mViewModel.bgmSyncSound.value) {
                    setBgmReset(true)
                }
            }

            // Errors and natural completion both reset, so a later source starts from a clean
            // player.
            override fun onError() {
                cancelAudioJob(audioAndVideoSyncBgJob)
                setBgmReset(true)
            }

            override fun onCompletion() {
                cancelAudioJob(audioAndVideoSyncBgJob)
                setBgmReset(true)
            }

            override fun onInfo(what: Int, extra: Int) {

            }

            override fun onVideoSizeChanged(width: Int, height: Int) {

            }

        })
        player.setDataSource(soundRes.resourceUrl!!, null)
        player.prepareAsync()
        setBgmReset(false)
    }

    /**
     * reset() runs only on a change from false to true, never twice in a row.
     */
    private fun setBgmReset(value: Boolean) {
        if (value == bgmReset) {
            return
        }
        if (value)
            bgmPlayer?.reset()
        bgmReset = value
    }

    private fun getPlayer(): AbstractPlayer {
        return VideoUtils.getPlayer(mContext)
    }

    /**
     * Launches a one-shot flow in scope() that runs speakingJudgment once with the segments;
     * exceptions are printed instead of cancelling the scope. Returns null when there is no
     * resource or no segments.
     */
    private fun audioAndVideoSync(soundRes: SyncSoundResourceInfo?, player: AbstractPlayer): Job? {
        soundRes ?: return null
        soundRes.timeSegments?.let { timeSegments ->
            return flow { emit(true) }
                .onEach {
                    speakingJudgment(player, timeSegments)
                }
                .catch { it.printStackTrace() }
                .launchIn(scope())
        }
        return null
    }


    private fun speakingJudgment(
        player: AbstractPlayer,
        segments: List<SyncSoundResourceInfo.TimeSegment>
    ) {
    }

    /**
     * Does nothing for a missing or finished job. Otherwise it cancels the job and, if a
     * background is loaded, replaces track 1 of the character spine (or of the background when no
     * character is loaded) with an empty animation at zero mix and alpha 0.
     */
    private fun cancelAudioJob(job: Job?) {
        if (job == null || job.isCompleted)
            return
        job.cancel()
        if (spineAdapter.backgroundSpine == null)
            return
        val entity = spineAdapter.characterSpine ?: spineAdapter.backgroundSpine
        val next = entity!!.state.getCurrent(1) ?: return
        val animationName = next.animation?.name
        val key = "<empty>"
        // Track 1 already shows Spine's empty animation, so there is nothing to clear.
        if (key ?: "" == animationName ?: "") {
            return
        }
        entity.state.setEmptyAnimation(1, 0f)?.apply {
            alpha = 0f
        }
    }

    /**
     * Works like playBgm for dialogue, checked against audioSyncSound. Unlike bgm, a prepare that
     * finishes while paused is reset rather than kept. Completion or error advances to the next
     * content when the background listener deferred the switch through isSoundNext.
     */
    private fun playSound(soundRes: SyncSoundResourceInfo?) {
        //停止前一个播放当前播报播放完毕状态自行停止
        val player = soundPlayer ?: getPlayer().also {
            soundPlayer = it
            it.initPlayer()
            it.setVolume(1f, 1f)
        }
        setSoundReset(true)
        cancelAudioJob(audioAndVideoSyncSoundJob)

        soundRes ?: return
        soundRes.resourceUrl ?: return


        player.setLooping(soundRes.isCycle)
        player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
            override fun onPrepared() {
                if (resumed() && soundRes == mViewModel.audioSyncSound.value) {
                    player.start()
                    val timeSegments = soundRes.timeSegments
                    if (timeSegments != null && timeSegments.isNotEmpty()) {
                        // Sync runs only when the resource has at least one time segment.
                        audioAndVideoSyncSoundJob = audioAndVideoSync(soundRes, soundPlayer!!)
                    }
                } else {
                    setSoundReset(true)
                }
            }


            override fun onCompletion() {
                LogUtils.i("对话播放完毕")
                setSoundReset(true)
                if (isSoundNext) {
                    nextRunUiEventContent()
                    // Cleared after advancing so a later dialogue completion does not advance
                    // again.
                    isSoundNext = false
                }
            }


            override fun onError() {
                setSoundReset(true)
                if (isSoundNext) {
                    nextRunUiEventContent()
                    isSoundNext = false
                }
            }

            override fun onInfo(what: Int, extra: Int) {

            }

            override fun onVideoSizeChanged(width: Int, height: Int) {

            }

        })
        player.setDataSource(soundRes.resourceUrl!!, null)
        player.prepareAsync()
        setSoundReset(false)
    }

    private fun setSoundReset(value: Boolean) {
        if (value == soundReset) {
            return
        }
        if (value)
            soundPlayer?.reset()
        soundReset = value
    }


    /**
     * 停止当前对话音效，播放开始/结束播报动画
     * @param type  0 开始时播放   1 结束时播放
     * @param content 播报文字
     *
     */
    fun playAnimationAndMusic(
        type: Int,
        content: String,
        voice: SyncSoundResourceInfo?,
        duration: Int
    ) {
        // Any other type value does nothing; only the end sentence marks the view model finished.
        when (type) {
            1 -> {
                soundPlayer?.stop()
                mViewModel.isFinish = true
                playAnimation(voice, content, false, duration)
            }

            0 -> {
                soundPlayer?.stop()
                playAnimation(voice, content, true, duration)
            }
        }
    }

    /**
     * Returns unless a background spine is loaded (the loading animation counts). The start uses
     * the first behaviour group and the end uses the one at curBehaviorIndex; get throws if that
     * index is outside the list. Loads the group's default scene, loops it, then hands the spine
     * data, text, group, duration and start flag to PlayAnimationCallback.
     */
    private fun playAnimation(
        voice: SyncSoundResourceInfo?,
        content: String,
        istart: Boolean,
        duration: Int
    ) {
        spineAdapter.backgroundSpine ?: return
        val accompanyEventEntity = mViewModel.accompanyEventEntity.value

        val animationGroup = if (istart) {
            accompanyEventEntity?.eventBehaviorList?.get(0)
        } else {
            accompanyEventEntity?.eventBehaviorList?.get(mViewModel.curBehaviorIndex)
        }
        "animationGroup：$animationGroup".loge()
        "content：$content  ".loge()
        "istart：$istart  ".loge()
        "duration：$duration ".loge()
        val bresp =
            animationGroup?.defaultSceneResourceInfo ?: return
        bresp.resourceCode?.let {
            spineAdapter.loadBackground(it) { spineData ->
                spineData ?: return@loadBackground
                if (spineAdapter.backgroundSpine != spineData)
                    spineAdapter.backgroundSpine = spineData
                spineData.setSkin(bresp.skinKey)
                spineData.setAnimation(bresp.motionKey, true)
                "$animationGroup istart：$istart content：$content duration：$duration".loge()
                PlayAnimationCallback(bresp, this, content, animationGroup, duration, istart).invoke(spineData)
            }
        }
    }

    /**
     * While the event UI is showing, back asks the UI fragment to show its quit prompt instead of
     * leaving.
     */
    override fun onBackPressed() {
        if (mDatabind.uiLayout.visibility == View.VISIBLE) {
            val findFragmentByTag = supportFragmentManager.findFragmentByTag("ui")
            if (findFragmentByTag != null && findFragmentByTag.isAdded) {
                (findFragmentByTag as AccompanyUiFragment).showquit()
            }
        } else
            super.onBackPressed()

    }

}
