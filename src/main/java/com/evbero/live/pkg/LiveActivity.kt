/*
 * Plays a live show as Spine layers for background, character and foreground inside one libgdx
 * view, with separate dialogue and background-music players. View-model LiveData drives it: each
 * new event content is loaded and bound only while still current, and the background layer's
 * completion listener either requests the next content or leaves that to unfinished one-shot
 * dialogue. During loading the same view sits in the loading container beside a progress bar, fed
 * first by a simulated ramp and then by real progress. A null progress moves the view to the main
 * container and starts playback. A 100 ms poll of audio position drives a talking animation on
 * track 1.
 */
package com.evbero.live.pkg

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.LogUtils
import com.esotericsoftware.spine.AnimationState
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.common.ext.eventTrackBackground
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.eventTrackForeground
import com.evbero.common.ext.flow.flowOnMain
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.video.VideoUtils
import com.evbero.live.pkg.databinding.ActivityLiveBinding
import com.evbero.live.pkg.entity.v2.AnimaResourceInfo
import com.evbero.live.pkg.entity.v2.LiveCommonEvent
import com.evbero.live.pkg.entity.v2.LiveEventContent
import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo
import com.evbero.live.pkg.fragment.info.LiveInfoFragment
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineVmActivity
import com.evbero.spine_libgdx.base.addAnimation
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.base.setSkin
import com.evbero.spine_libgdx.base.adapter.LiveSpineAdapter
import com.beltebex.router.Router
import com.beltebex.router.getRouterInt
import com.beltebex.router.getRouterLong
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import xyz.doikki.videoplayer.player.AbstractPlayer
import kotlin.math.abs

/**
 * Reached through the router path shown; the extras avatar_id, live_id and live_source are read on
 * creation and again in onNewIntent.
 */
@Router(router = "live/spine")
class LiveActivity :
    SpineVmActivity<ActivityLiveBinding, LiveViewModel>() {
    /**
     * Holds the render loop and the background, character, foreground and loading spines; every
     * layer swap below goes through it, and it is disposed in onDestroy.
     */
    private val spineAdapter = LiveSpineAdapter()
    /**
     * Assigned in initView from the layout fragment; getSource and showLoading both use it, so it
     * must be set before either runs.
     */
    internal lateinit var mInfoFragment: LiveInfoFragment
    /**
     * The single libgdx view, moved between flLoadingSpine while loading and flSpine while
     * playing; a view can have only one parent, so each move empties the other container first.
     */
    private lateinit var spineView: View
    /**
     * Both players are created lazily by playBgm and playSound, reused across resources, and
     * released in onDestroy.
     */
    private var bgmPlayer: AbstractPlayer? = null
    private var soundPlayer: AbstractPlayer? = null
    /**
     * Polling jobs that drive the talking animation from audio position; cancelling them through
     * cancelAudioJob also clears track 1.
     */
    private var audioAndVideoSyncBgJob: Job? = null
    private var audioAndVideoSyncSoundJob: Job? = null
    /**
     * Set in onPause; onResume reports a foreground event only once this is true, so the first
     * resume after creation reports nothing.
     */
    private var isBackground = false
    private var avatarId: Long? = null
    private var liveId: Long? = null
    /**
     * Job of the simulated progress ramp; non-null means the ramp is running, which showLoading
     * checks before starting another.
     */
    private var loadSimulationJob: Job? = null
    /**
     * The content now shown; loader callbacks compare against it so a spine that finishes loading
     * after the content changed is not bound, and the completion listeners read its durations.
     */
    private var curEventContent: LiveEventContent? = null
    /**
     * Optional debug labels; every write to them is null-guarded.
     */
    private var tvDebugBgInfo: TextView? = null
    private var tvDebugEventInfo: TextView? = null
    private var tvDebugCharacterInfo: TextView? = null
    private var tvDebugForegroundInfo: TextView? = null
    /**
     * Job rotating the loading sentences; showLoading(null) cancels it.
     */
    private var tipsJob: Job? = null
    /**
     * Set when the scene has reached its duration while one-shot dialogue is still playing; the
     * dialogue player's completion or error then advances the content and clears it.
     */
    private var isSoundNext = false
    /**
     * Runs at each completion of a background loop. remaining is in milliseconds, as it is divided
     * by 1000 to compare with the clip's seconds. At zero or below the listener detaches and
     * advances now, or leaves that to the dialogue player via isSoundNext. If less than one clip
     * is left, the clip restarts trimmed to it, e.g. 1500 ms left of a 2.0 s clip ends the new
     * entry at 1.5 s, and this listener moves to that entry. Otherwise the clip keeps looping.
     */
    private val bgEndTimeAnimStateListener = object : AnimationState.AnimationStateAdapter() {
        override fun complete(entry: AnimationState.TrackEntry?) {
            super.complete(entry)
            LogUtils.i("背景动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration}")
            // this listener is handed over to the replacement track entry
            val stateListener = this
            curEventContent?.sceneAnimaResourceInfo?.run {
                val remaining = mViewModel.getAnimTimeRemaining(mViewModel.curEventContentStartTime, animaDuration)
                if (remaining <= 0) {
                    entry?.listener = null
                    runOnUiThread {
                        val soundResourceCode = curEventContent?.audioResourceInfo?.resourceCode
                        // Advance now when there is no dialogue, the dialogue loops, or it is not
                        // playing; only a playing one-shot dialogue is waited for.
                        if (soundResourceCode == null || curEventContent?.audioResourceInfo?.isCycle == true
                            || soundPlayer?.isPlaying() != true
                        ) {
                            // Standby content keeps the scene looping after the advance; a looping
                            // entry has its end reset to the full clip, since an earlier trim may
                            // have shortened it.
                            entry?.loop = curEventContent?.isStandby ?: false
                            if (entry?.loop == true
                                && entry.animation?.duration != null
                                && entry.animationEnd != entry.animation.duration
                            ) {
                                entry.animationEnd = entry.animation.duration
                            }
                            nextRunUiEventContent()
                        } else {
                            isSoundNext = true
                        }
                    }
                } else if (entry?.animation?.duration != null
                    && ((remaining / 1000F) < entry.animation.duration)
                    && entry.animation?.name != null
                ) {
                    spineAdapter.backgroundSpine?.run {
                        // setAnimation returns a new entry, so the trim and the listener go onto
                        // it while the old entry stops looping and loses its listener.
                        val bg = setAnimation(entry.animation?.name)
                        if (bg != null) {
                            bg.animationEnd = remaining / 1000F
                            entry.loop = false
                            entry.listener = null
                            bg.listener = stateListener
                        }
                    }
                } else {
                    // More than one clip of time remains, so loop again and check at the next
                    // completion.
                    entry?.loop = true
                }
            }
        }
    }
    /**
     * Character counterpart of the background listener, but it only decides looping and hiding and
     * never advances the content. Once judgeAnimEnd reports the content's duration reached, it
     * detaches, keeps looping only for standby content, and removes the character layer when
     * needToHide is set; before then it forces looping.
     */
    private val endTimeAnimStateListener = object : AnimationState.AnimationStateAdapter() {
        override fun complete(entry: AnimationState.TrackEntry?) {
            super.complete(entry)
            LogUtils.i("人物动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration}")
            curEventContent?.imageAnimaResourceInfo?.run {
                if (mViewModel.judgeAnimEnd(mViewModel.curEventContentStartTime, animaDuration)) {
                    entry?.listener = null
                    entry?.loop = curEventContent?.isStandby ?: false
                    if (needToHide) {
                        spineAdapter.characterSpine = null
                    }
                } else {
                    entry?.loop = true
                }
            }
        }
    }
    /**
     * Same rules as the character listener, applied to the foreground layer.
     */
    private val foregroundEndTimeAnimStateListener = object : AnimationState.AnimationStateAdapter() {
        override fun complete(entry: AnimationState.TrackEntry?) {
            super.complete(entry)
            LogUtils.i("前景动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration}")
            curEventContent?.prospectAnimaResourceInfo?.run {
                if (mViewModel.judgeAnimEnd(mViewModel.curEventContentStartTime, animaDuration)) {
                    entry?.listener = null
                    entry?.loop = curEventContent?.isStandby ?: false
                    if (needToHide) {
                        spineAdapter.foregroundSpine = null
                    }
                } else {
                    entry?.loop = true
                }
            }
        }
    }

    /**
     * True while the matching player holds no source; the setters reset the player only on a
     * change to true, so repeated resets are skipped.
     */
    private var soundReset = true
    private var bgmReset = true

    companion object {
        /**
         * The simulated ramp stops here, so the bar goes past this point only with real progress.
         */
        private const val MAX_SIMULATION_PROGRESS = 80
    }

    /**
     * Order matters: the fragment is looked up before getSource and showLoading touch it, and the
     * spine view exists before showLoading moves it. Loading starts at 0, which starts the
     * simulated ramp, before the live list is requested.
     */
    override fun ActivityLiveBinding.initView(savedInstanceState: Bundle?) {
        initSpineView(this)
        // Raises the downloader's concurrent network threads to 12 for resource downloads.
        FileDownloader.getImpl().setMaxNetworkThreadCount(12)
        mInfoFragment = supportFragmentManager.findFragmentById(R.id.fragment_live_info) as LiveInfoFragment
        showLoading(0)
        avatarId = intent.getRouterLong("avatar_id")
        liveId = intent.getRouterLong("live_id")
        getSource(intent)
        mViewModel.getLiveListV2(avatarId, liveId)
        debugBtn(this)
    }

    /**
     * A new intent reuses this activity: ids and source are replaced and the list is requested
     * again; showLoading(0) starts a ramp only if none is running.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        avatarId = intent?.getRouterLong("avatar_id")
        liveId = intent?.getRouterLong("live_id")
        getSource(intent)
        mViewModel.getLiveListV2(avatarId, liveId)
        showLoading(0)
    }

    /**
     * The source stays null when the extra is absent, and both the fragment and the view model
     * receive it unchanged.
     */
    private fun getSource(intent: Intent?) {
        val source: Int? = intent?.getRouterInt("live_source")
        mInfoFragment.setUserGroup(source)
        mViewModel.source = source
    }

    override fun createObserver() {
        super.createObserver()
        // A new live entity resets both players (a null resource only resets), clears the
        // fragment's event state, and shows loading from zero.
        mViewModel.mLiveEntity.observe(this) { entity ->
            mInfoFragment.mLiveEntity = entity
            showLoading(0)
            playBgm(null)
            playSound(null)
            mInfoFragment.setLiveEvent(null)
            mInfoFragment.setLiveEventContent(null)
        }
        mViewModel.bgmSyncSound.observe(this) { resourceInfo ->
            playBgm(resourceInfo)
        }
        mViewModel.curEventContent.observe(this) { eventContent ->
            tvDebugBgInfo?.text = null
            // The per-layer labels are cleared before playAnim, since the loaders refill only the
            // layers they bind.
            tvDebugCharacterInfo?.text = null
            tvDebugForegroundInfo?.text = null
            playAnim(eventContent)
            tvDebugEventInfo?.text = buildString {
                append(mViewModel.mLiveEntity.value?.name)
                append('\n')
                append(mViewModel.curCommonEvent?.liveEventBase?.name)
            }
        }
        mViewModel.liveEndLiveData.observe(this) { endBean ->
            mInfoFragment.setFloatingData(endBean)
        }
        // A null progress marks loading finished, so the ramp is stopped before showLoading hides
        // the overlay.
        mViewModel.downloadProgressLiveData.observe(this) { progress ->
            if (progress == null) {
                loadSimulationJob?.cancel()
                loadSimulationJob = null
            }
            showLoading(progress)
        }
    }

    fun liveGateway(liveId: Long) {
        mViewModel.getLiveListV2(liveId = liveId)
        showLoading(0)
    }

    fun selectedBranch(branchList: List<LiveCommonEvent>?) {
        // The list is copied into a mutable list before being handed over; null passes through.
        mViewModel.selectedBranch(branchList?.toMutableList())
    }

    fun nextLive() {
        mViewModel.nextLive()
    }

    fun nextEventGroup() {
        mViewModel.nextEventGroup()
    }

    fun nextEventContent() {
        mViewModel.nextEventContent()
    }

    /**
     * curEventContent is set before anything loads so the loader callbacks can drop stale results.
     * Both sync jobs are cancelled, which also clears talking; a null content leaves every layer
     * as it was.
     */
    private fun playAnim(eventContent: LiveEventContent?) {
        curEventContent = eventContent
        cancelAudioJob(audioAndVideoSyncBgJob)
        cancelAudioJob(audioAndVideoSyncSoundJob)
        if (eventContent != null) {
            playBgAnim(eventContent)
            playCharacterAnim(eventContent)
            playForegroundAnim(eventContent)
        }
    }

    override fun onBackPressed() {
        // The exit event is tracked before super, which finishes the activity by default.
        eventTrackExit(
            currentUrl = "N_LiveIndex",
            spm = "N_LiveIndex.1.5",
            param = mutableMapOf(
                "liveGroupId" to mViewModel.mLiveEntity.value?.id,
                "liveEventId" to mViewModel.curCommonEvent?.liveEventId,
            )
        )
        super.onBackPressed()
    }

    /**
     * Loads the scene spine and binds it only while the content is still current. Binding picks
     * the loop mode, then on the UI thread updates the fragment's event text and starts the
     * dialogue, so dialogue begins only once the scene is bound.
     */
    private fun playBgAnim(eventContent: LiveEventContent) {
        eventContent.sceneAnimaResourceInfo?.run {
            resourceCode?.run {
                // isNew is true when track 0 had no entry, as on a spine that has not played yet.
                val bindSpine: SpineData.() -> Unit = {//loadBg
                    setStartTime()
                    val isNew = curTrackEntry(this)
                    setSkin(eventContent.sceneAnimaResourceInfo?.skinKey)
                    val bgEntry = setAnimation(eventContent.sceneAnimaResourceInfo?.motionKey, true)
                    if (bgEntry != null) {
                        // For a first scene the content start time is shifted by 1000 ms and the
                        // entry's track time set to -1 s; these two are adjusted together.
                        if (isNew) {
                            mViewModel.startTimeMinusEquals(1000)
                            bgEntry.trackTime = -1F
                        }
                        bgEntry.listener = bgEndTimeAnimStateListener
                        var animDuration = bgEntry.animation?.duration
                        val loop: Boolean
                        // animaDuration is in ms and converted to seconds. A content shorter than
                        // the clip trims the clip's end to it, e.g. 1200 ms on a 2 s clip ends at
                        // 1.2 s, and loops only if standby; the middle branch also follows
                        // standby; a longer or missing duration loops so the listener can cut it
                        // later.
                        if (animDuration != null && animDuration > 0F && eventContent.sceneAnimaResourceInfo?.animaDuration != null) {
                            val duration = eventContent.sceneAnimaResourceInfo?.animaDuration?.div(1000F)!!
                            if (duration < animDuration) {
                                bgEntry.animationEnd = duration
                                loop = eventContent.isStandby
                            } else if (duration == animDuration || abs(duration - animDuration) < 300F) {
                                loop = eventContent.isStandby
                            } else {
                                loop = true
                            }
                        } else {
                            loop = true
                        }
                        bgEntry.loop = loop
                        runOnUiThread {
                            // Once the live has ended the content text is cleared; standby content
                            // leaves the shown text as it was.
                            mInfoFragment.setLiveEvent(mViewModel.behaviorLiveData.value)
                            if (mViewModel.isLiveEnd) {
                                mInfoFragment.setLiveEventContent(null)
                            } else if (!eventContent.isStandby) {
                                mInfoFragment.setLiveEventContent(eventContent)
                            }
                            playSound(eventContent.audioResourceInfo)
                            setDebugInfo(bgEntry, tvDebugBgInfo, eventContent.sceneAnimaResourceInfo!!)
                        }
                    }
                }
                spineAdapter.loadBackground(this) { it.apply {
                    if (curEventContent == eventContent) {
                        this?.run(bindSpine)
                    }
                }}
            }
        }

    }

    /**
     * Binds the character spine when the content names one, first installing it as the adapter's
     * character layer; without a resource code the layer is removed. The return inside run skips
     * that removal.
     */
    private fun playCharacterAnim(eventContent: LiveEventContent) {
        eventContent.imageAnimaResourceInfo?.resourceCode?.run {
            val bindSpine: SpineData.() -> Unit = {
                setStartTime()
                setSkin(eventContent.imageAnimaResourceInfo?.skinKey)
                val personEntry = setAnimation(eventContent.imageAnimaResourceInfo?.motionKey, true)
                if (personEntry != null) {
                    personEntry.listener = endTimeAnimStateListener
                    setDebugInfo(personEntry, tvDebugCharacterInfo, eventContent.imageAnimaResourceInfo!!)
                }
            }
            spineAdapter.loadCharacter(this) { it.apply {
                if (curEventContent == eventContent) {
                    if (spineAdapter.characterSpine != this) {
                        spineAdapter.characterSpine = this
                    }
                    this?.run(bindSpine)
                }
            }}
            return
        }
        spineAdapter.characterSpine = null
    }

    /**
     * Same flow as the character layer, for the foreground spine.
     */
    private fun playForegroundAnim(eventContent: LiveEventContent) {
        eventContent.prospectAnimaResourceInfo?.resourceCode?.run {
            val bindSpine: SpineData.() -> Unit = {
                setStartTime()
                setSkin(eventContent.prospectAnimaResourceInfo?.skinKey)
                val personEntry = setAnimation(eventContent.prospectAnimaResourceInfo?.motionKey, true)
                if (personEntry != null) {
                    personEntry.listener = foregroundEndTimeAnimStateListener
                    setDebugInfo(personEntry, tvDebugForegroundInfo, eventContent.prospectAnimaResourceInfo!!)
                }
            }
            spineAdapter.loadForeground(this) { it.apply {
                if (curEventContent == eventContent) {
                    if (spineAdapter.foregroundSpine != this) {
                        spineAdapter.foregroundSpine = this
                    }
                    this?.run(bindSpine)
                }
            }}
            return
        }
        spineAdapter.foregroundSpine = null
    }

    /**
     * Before advancing, the scene's overrun past its planned duration goes to the view model. For
     * example, start 10000, duration 5000 and now 15300 give 300, and startTimeMinusEquals is
     * called with -300.
     */
    private fun nextRunUiEventContent() {
        runOnUiThread {
            curEventContent?.run {
                sceneAnimaResourceInfo?.run {
                    if (mViewModel.curEventContentStartTime != null && animaDuration != null) {
                        val remaining = System.currentTimeMillis() - mViewModel.curEventContentStartTime!! - animaDuration!!
                        if (remaining > 0) {
                            mViewModel.startTimeMinusEquals(-remaining)
                        }
                    }
                }
            }
            nextEventContent()
        }
    }

    /**
     * Returns true when the track has no current entry.
     */
    private fun curTrackEntry(spineData: SpineData, trackIndex: Int = 0): Boolean {
        return spineData.state.getCurrent(trackIndex) == null
    }

    /**
     * Fills only the start times that are still null, so the first bound layer sets them and later
     * layers keep those values.
     */
    private fun setStartTime() {
        if (mViewModel.curLiveStartTime == null) {
            mViewModel.curLiveStartTime = System.currentTimeMillis()
        }
        if (mViewModel.curEventGroupStartTime == null) {
            mViewModel.curEventGroupStartTime = System.currentTimeMillis()
        }
        if (mViewModel.curEventContentStartTime == null) {
            mViewModel.curEventContentStartTime = System.currentTimeMillis()
        }
    }

    @TimeLog
    private fun loadSimulation() {
        // simulated progress while the real download progress is not yet known
        loadSimulationJob = flow {
            // Emits 1 to 80 every 100 ms, about 8 seconds; setMProgress ignores values below the
            // shown progress, so real progress already ahead is not pulled back.
            for (progress in 1..MAX_SIMULATION_PROGRESS) {
                emit(progress)
                delay(100)
            }
        }
            .onEach { setMProgress(it) }
            .onCompletion { loadSimulationJob = null }
            .catch {
                it.printStackTrace()
                LogUtils.e(it)
                loadSimulationJob = null
            }.launchIn(scope())
    }

    @TimeLog
    private fun showLoading(progress: Int?) {
        mDatabind.run {
            // Progress 0 with no ramp running starts the ramp; any other value, null included,
            // goes through setMProgress with ramp cancellation, so real progress takes over from
            // the ramp.
            if (progress == null || progress != 0 || loadSimulationJob != null) {
                setMProgress(progress, true)
            } else {
                loadSimulation()
                setProgress(progress)
            }
            // Null means loading is done: the loading spine plays its exit animation once and only
            // then moves the view and starts the live; if that animation is missing, or there is
            // no loading spine, the move happens at once.
            if (progress == null) {
                tipsJob?.cancel()
                hint = null
                spineAdapter.loadingSpine { it.apply {
                    if (this != null) {
                        // The loading spine takes the background slot only when it is empty; if
                        // another background holds it, no exit animation is played from here.
                        if (spineAdapter.backgroundSpine == null) {
                            spineAdapter.backgroundSpine = this
                        }
                        if (spineAdapter.backgroundSpine == this) {
                            // Skipped when the exit is already playing, so a repeated null does
                            // not restart it; the earlier listener still completes the move.
                            if (spineAdapter.backgroundSpine?.state?.getCurrent(0)?.animation?.name != "3_xiaoshi") {
                                val bg = this.setAnimation("3_xiaoshi", false)
                                if (bg != null) {
                                    // Zero mix, so the exit cuts in without blending from the idle
                                    // loop.
                                    bg.mixDuration = 0F
                                    bg.listener = object : AnimationState.AnimationStateAdapter() {
                                        override fun complete(entry: AnimationState.TrackEntry?) {
                                            super.complete(entry)
                                            moveSpineViewAndStart(this@run)
                                        }
                                    }
                                } else {
                                    moveSpineViewAndStart(this@run)
                                }
                            }
                        }
                    } else {
                        moveSpineViewAndStart(this@run)
                    }
                }}
            } else {
                // Any non-null progress shows the overlay and hides the fragment's dialogue,
                // options, floating and collect parts.
                flLoading.visible()
                mInfoFragment.goneDialogue()
                mInfoFragment.goneOptions()
                mInfoFragment.goneFloating()
                mInfoFragment.goneCollect()
                showTips()
                // The view moves back to the loading container only when it is not already there.
                if (flLoadingSpine.childCount == 0) {
                    flSpine.removeAllViews()
                    flLoadingSpine.addView(spineView)
                }
                spineAdapter.loadingSpine { it.apply {
                    if (this != null) {
                        // An intro or idle animation already on this loading spine is left
                        // running, so progress updates do not restart it.
                        if (spineAdapter.backgroundSpine == this) {
                            val name = spineAdapter.backgroundSpine?.state?.getCurrent(0)?.animation?.name
                            if (name == "1_chuxian" || name == "2_idle") {
                                return@loadingSpine
                            }
                        }
                        spineAdapter.backgroundSpine = this
                        // The intro plays once, then idle is queued to loop after it.
                        this.setAnimation("1_chuxian", false)
                        this.addAnimation("2_idle", true)
                    }
                }}
            }
        }
    }

    @TimeLog
    private fun setMProgress(progress: Int?, isCancelSimulationJob: Boolean = false) {
        // Progress only grows: a lower value is ignored and a rise above 10 is applied as 10, e.g.
        // shown 30 and new 80 gives 40; null clears the bar and stops the ramp. The ramp is
        // cancelled only when isCancelSimulationJob is true and the value was applied.
        if (progress == null) {
            mDatabind.setProgress(null)
            loadSimulationJob?.cancel()
            loadSimulationJob = null
        } else if (mDatabind.progress == null) {
            mDatabind.setProgress(progress)
            if (isCancelSimulationJob) {
                loadSimulationJob?.cancel()
                loadSimulationJob = null
            }
        } else if (mDatabind.progress!! <= progress) {
            if (progress - mDatabind.progress!! > 10) {
                mDatabind.setProgress(mDatabind.progress!! + 10)
            } else {
                mDatabind.setProgress(progress)
            }
            if (isCancelSimulationJob) {
                loadSimulationJob?.cancel()
                loadSimulationJob = null
            }
        }
    }

    /**
     * Callers include spine completion listeners, so the work is posted to the UI thread: it
     * starts the live in the view model, moves the spine view into flSpine if that is empty, and
     * hides the overlay.
     */
    internal fun moveSpineViewAndStart(binding: ActivityLiveBinding) = runOnUiThread {
        mViewModel.startPlayLive()
        if (binding.flSpine.childCount == 0) {
            binding.flLoadingSpine.removeAllViews()
            binding.flSpine.addView(spineView)
        }
        mDatabind.flLoading.gone()
    }

    /**
     * Shows a loading sentence every 2 s in shuffled order, reshuffling after each pass, until
     * cancelled; a running job is kept rather than restarted, and nothing starts when the entity
     * has no sentences.
     */
    private fun showTips() {
        val entity = mViewModel.mLiveEntity.value
        if (!entity?.loadSentenceList.isNullOrEmpty()) {
            if (tipsJob != null) {
                if (tipsJob?.isCompleted == false) return
            }
            tipsJob = flow {
                while (true) {
                    for (i in entity!!.loadSentenceList?.shuffled() ?: listOf()) {
                        emit(i)
                        delay(2000)
                    }
                }
            }.onEach {
                LogUtils.i(it.sentence)
                mDatabind.hint = it.sentence
            }.flowOnMain().catch {
                mDatabind.hint = null
            }.launchIn(scope())
        }
    }

    private fun setSoundReset(value: Boolean) {
        if (value == soundReset) return
        if (value) {
            soundPlayer?.reset()
        }
        soundReset = value
    }

    /**
     * Each call stops the previous dialogue by cancelling its sync job and resetting the player,
     * so null or a resource without URL just stops it. The listener captures soundRes, so a late
     * prepare of an older resource is filtered out in onPrepared.
     */
    private fun playSound(soundRes: SyncSoundResourceInfo?) {
        val player = soundPlayer ?: getPlayer().also {
            soundPlayer = it
            soundPlayer?.run {
                initPlayer()
                setVolume(1F, 1F)
            }
        }
        cancelAudioJob(audioAndVideoSyncSoundJob)
        setSoundReset(true)
        if (soundRes != null) {
            soundRes.resourceUrl?.run {
                player.setLooping(soundRes.isCycle)
                player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                    override fun onError() {
                        cancelAudioJob(audioAndVideoSyncSoundJob)
                        setSoundReset(true)
                        // Content advance waits on this when the scene finished first; error and
                        // completion both release it so the live continues.
                        if (isSoundNext) {
                            nextRunUiEventContent()
                            isSoundNext = false
                        }
                    }

                    override fun onCompletion() {
                        LogUtils.i("对话播放完毕")
                        cancelAudioJob(audioAndVideoSyncSoundJob)
                        setSoundReset(true)
                        if (isSoundNext) {
                            nextRunUiEventContent()
                            isSoundNext = false
                        }
                    }

                    override fun onPrepared() {
                        // Starts only if the activity is resumed and this resource is still the
                        // view model's current dialogue; otherwise the prepared source is reset.
                        if (resumed() && soundRes == mViewModel.audioSyncSound.value) {
                            LogUtils.i("对话开始播放")
                            player.start()
                            cancelAudioJob(audioAndVideoSyncSoundJob)
                            if (!soundRes.timeSegments.isNullOrEmpty()) {
                                audioAndVideoSyncSoundJob = audioAndVideoSync(soundRes, player)
                            }
                        } else {
                            setSoundReset(true)
                        }
                    }

                    override fun onInfo(what: Int, extra: Int) {}
                    override fun onVideoSizeChanged(width: Int, height: Int) {}

                })
                // Preparation is asynchronous; the reset flag is cleared at once, so the next
                // playSound resets this source even before it has prepared.
                player.setDataSource(this, null)
                player.prepareAsync()
                setSoundReset(false)
            }
        }
    }

    private fun setBgmReset(value: Boolean) {
        if (value == bgmReset) return
        if (value) {
            bgmPlayer?.reset()
        }
        bgmReset = value
    }

    /**
     * Background-music version of playSound with the same reset and sync rules, but it never
     * advances the content.
     */
    private fun playBgm(soundRes: SyncSoundResourceInfo?) {
        val player = bgmPlayer ?: getPlayer().also {
            bgmPlayer = it
            bgmPlayer?.run {
                initPlayer()
                setVolume(1F, 1F)
            }
        }
        cancelAudioJob(audioAndVideoSyncBgJob)
        setBgmReset(true)
        if (soundRes != null) {
            soundRes.resourceUrl?.run {
                player.setLooping(soundRes.isCycle)
                player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                    override fun onError() {
                        cancelAudioJob(audioAndVideoSyncBgJob)
                        setBgmReset(true)
                    }

                    override fun onCompletion() {
                        cancelAudioJob(audioAndVideoSyncBgJob)
                        setBgmReset(true)
                    }

                    override fun onPrepared() {
                        // Like the dialogue player, but only a stale prepare resets; a backgrounded
                        // prepare of the current resource is kept for onResume to start.
                        if (resumed() && soundRes == mViewModel.bgmSyncSound.value) {
                            player.start()
                            cancelAudioJob(audioAndVideoSyncBgJob)
                            if (!soundRes.timeSegments.isNullOrEmpty()) {
                                audioAndVideoSyncBgJob = audioAndVideoSync(soundRes, player)
                            }
                        } else if (soundRes != mViewModel.bgmSyncSound.value) {
                            setBgmReset(true)
                        }
                    }

                    override fun onInfo(what: Int, extra: Int) {}
                    override fun onVideoSizeChanged(width: Int, height: Int) {}

                })
                player.setDataSource(this, null)
                player.prepareAsync()
                setBgmReset(false)
            }
        }
    }

    private fun getPlayer(): AbstractPlayer {
        return VideoUtils.getPlayer(mContext)
    }

    /**
     * Returns a job that calls speakingJudgment every 100 ms until cancelled, or null when the
     * resource has no segments; callers store it so cancelAudioJob can stop it.
     */
    private fun audioAndVideoSync(soundRes: SyncSoundResourceInfo?, player: AbstractPlayer): Job? {
        return if (soundRes?.timeSegments == null) {
            null
        } else flow {
            // periodic tick to sync the talking animation with playback position
            while (true) {
                emit(true)
                delay(100)
            }
        }
            .onEach { speakingJudgment(player, soundRes.timeSegments!!) }
            .catch { it.printStackTrace() }
            .launchIn(scope())
    }

    /**
     * Acts only on a job that has not completed: cancels it and clears track 1 on the character
     * spine, or on the background spine when there is no character, by setting the Spine empty
     * animation with zero mix and alpha 0. Without a background spine it only cancels.
     */
    private fun cancelAudioJob(job: Job?) {
        if (job != null && job.isCompleted.not()) {
            job.cancel()
            spineAdapter.backgroundSpine?.run {
                (spineAdapter.characterSpine ?: this).run {
                    val isCurrent = state.getCurrent(1) != null
                    if (isCurrent && state.getCurrent(1).animation?.name != "<empty>") {
                        state.setEmptyAnimation(1, 0F)?.alpha = 0F
                    }
                }
            }
        }
    }

    /**
     * Talking is true when the player position lies in any segment, a missing start counting as 0
     * and a missing end never matching; e.g. position 3 with start null and end 5 talks. Talking
     * loops talk_start on track 1 unless already there; if it cannot be set, talking is disabled
     * in the adapter and later ticks return early. Not talking empties track 1.
     */
    private fun speakingJudgment(player: AbstractPlayer, segments: List<SyncSoundResourceInfo.TimeSegment>) {
        spineAdapter.backgroundSpine?.run {
            if (spineAdapter.canPlayTalkingAnim == false) return
            val curS = player.getCurrentPosition()
            val characterSpine = spineAdapter.characterSpine ?: this
            val current = characterSpine.state.getCurrent(1)
            LogUtils.i(">>>>>>>>>> speakingJudgment")
            var talking = false
            segments.forEach { segment ->
                if (segment.endSecond != null && curS <= segment.endSecond!!
                    && curS >= (segment.startSecond ?: 0)
                ) {
                    talking = true
                    if (current?.animation?.name != "talk_start") {
                        characterSpine.setAnimation("talk_start", true, 1)?.run {
                            alpha = 1F
                        } ?: run { spineAdapter.canPlayTalkingAnim = false }
                    }
                }
            }
            if (!talking && current != null && current.animation?.name != "<empty>") {
                characterSpine.state.setEmptyAnimation(1, 0F)?.run {
                    alpha = 0F
                }
            }
        }
    }

    /**
     * Both players are started again and their sync jobs rebuilt from the view model's current
     * resources, undoing onPause; the foreground event is tracked only after a pause.
     */
    override fun onResume() {
        super.onResume()
        bgmPlayer?.run {
            start()
            if (!mViewModel.bgmSyncSound.value?.timeSegments.isNullOrEmpty()) {
                audioAndVideoSyncBgJob = audioAndVideoSync(mViewModel.bgmSyncSound.value, this)
            }
        }
        soundPlayer?.run {
            start()
            if (!mViewModel.audioSyncSound.value?.timeSegments.isNullOrEmpty()) {
                audioAndVideoSyncSoundJob = audioAndVideoSync(mViewModel.audioSyncSound.value, this)
            }
        }
        if (isBackground) {
            eventTrackForeground(
                currentUrl = "N_LiveIndex",
                spm = "N_LiveIndex.1.7",
                param = mutableMapOf(
                    "liveGroupId" to mViewModel.mLiveEntity.value?.id,
                    "liveEventId" to mViewModel.curCommonEvent?.liveEventId,
                )
            )
        }
    }

    /**
     * Pauses both players and cancels the sync jobs directly, not through cancelAudioJob, so track
     * 1 keeps whatever talking animation it had.
     */
    override fun onPause() {
        super.onPause()
        eventTrackBackground(
            currentUrl = "N_LiveIndex",
            spm = "N_LiveIndex.1.6",
            param = mutableMapOf(
                "liveGroupId" to mViewModel.mLiveEntity.value?.id,
                "liveEventId" to mViewModel.curCommonEvent?.liveEventId,
            ),
        )
        isBackground = true
        bgmPlayer?.pause()
        soundPlayer?.pause()
        audioAndVideoSyncBgJob?.cancel()
        audioAndVideoSyncSoundJob?.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both players are released and the adapter's spines disposed.
        bgmPlayer?.release()
        soundPlayer?.release()
        spineAdapter.dispose()
    }

    /**
     * Creates the libgdx view for the adapter and makes its surface translucent so content beneath
     * it shows through; it starts in the loading container at full size.
     */
    private fun initSpineView(binding: ActivityLiveBinding) {
        spineView = initializeForView(spineAdapter, AndroidApplicationConfiguration())
        (spineView as? SurfaceView)?.holder?.setFormat(PixelFormat.TRANSLUCENT)
        binding.flLoadingSpine.addView(spineView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun ImmersionBar.initImmersionBar() {
        hideBar(BarHide.FLAG_HIDE_BAR)
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * Writes a label chosen by which debug view is passed, then the motion key, skin key, planned
     * duration in ms and clip duration in s.
     */
    private fun setDebugInfo(entry: AnimationState.TrackEntry, textView: TextView?, animaInfo: AnimaResourceInfo) {
        if (textView != null) {
            runOnUiThread {
                textView.text = buildString {
                    append(
                        when (textView) {
                            tvDebugBgInfo -> {
                                "背景动画:\n"
                            }

                            tvDebugCharacterInfo -> {
                                "形象动画:\n"
                            }

                            tvDebugForegroundInfo -> {
                                "前景动画:\n"
                            }

                            else -> {
                                ""
                            }
                        }
                    )
                    append(animaInfo.motionKey)
                    append('\n')
                    append(animaInfo.skinKey)
                    append('\n')
                    append(animaInfo.animaDuration)
                    append("/ms")
                    append('\n')
                    append("anim:")
                    append(entry.animation?.duration)
                    append("/s")
                }
            }
        }
    }

    private fun debugBtn(binding: ActivityLiveBinding) {}
}
