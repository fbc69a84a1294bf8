/*
 * Plays a story chapter on screen. It loads the chapter for the routed id and shows a loading
 * overlay with a progress value and rotating hint sentences while resources download. When loading
 * ends, it moves one shared libGDX spine view from the loading container into the stage container.
 * LiveData from the ViewModel drives the rest: spine action lists go to the adapter, music and
 * dialogue go to two reused players, and chapter list, review and completion data open popups.
 * While audio with time segments plays, a sync flow checks the player position against those
 * segments and switches a talking animation on skeleton track 1.
 */
package com.evbero.home.pkg.theater.spine

import android.graphics.PixelFormat
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.common.asm.doubletap.DoubleTap
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.common.ext.eventTrackClick
import com.evbero.common.ext.setNavigationBar
import com.evbero.common.ext.flow.flowOnMain
import com.evbero.common.ext.view.gone
import com.evbero.common.ext.view.visible
import com.evbero.common.utils.NotificationsUtils
import com.evbero.common.video.VideoUtils
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ActivityTheaterSpineBinding
import com.evbero.home.pkg.entity.story.spine.ChapterCompleteEntity
import com.evbero.home.pkg.entity.story.spine.LiveLoadSentence
import com.evbero.home.pkg.entity.story.spine.SpineAnimationAction
import com.evbero.home.pkg.entity.story.spine.SpineAudioResource
import com.evbero.home.pkg.entity.story.spine.StoryChapterEntityV2
import com.evbero.home.pkg.theater.popup.HomeChapterChoosePopup
import com.evbero.home.pkg.theater.popup.HomeChapterCompletePopup
import com.evbero.home.pkg.theater.popup.review.HomeChapterReviewPopup
import com.evbero.live.export.liveService
import com.evbero.spine_libgdx.base.SpineVmActivity
import com.evbero.spine_libgdx.base.adapter.ChapterSpineAdapter
import com.evbero.spine_libgdx.base.setAnimation
import com.beltebex.router.Router
import com.beltebex.router.getRouterLong
import com.liulishuo.filedownloader.FileDownloader
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import xyz.doikki.videoplayer.player.AbstractPlayer

@Router(router = "home/theater/spine")
class TheaterSpineActivity :
    SpineVmActivity<ActivityTheaterSpineBinding, TheaterSpineViewModel>(),
    View.OnClickListener {

    /**
     * The single GL view made in initSpineView. showLoading moves it between flLoadingSpine and
     * homeFlSpine, so it must exist before the first showLoading call.
     */
    private lateinit var spineView: View

    /**
     * Created on first use in playBgm, set to loop, and reused for every later background track
     * until onDestroy releases it.
     */
    private var bgmPlayer: AbstractPlayer? = null
    /**
     * Created on first use in playSound and reused for every dialogue line; it does not loop, so
     * its completion tells the ViewModel a line has ended.
     */
    private var soundPlayer: AbstractPlayer? = null

    /**
     * Non-null only while the simulated progress flow runs. showLoading(0) starts a new simulation
     * only when this is null, and it is cleared on completion, on error, or when accepted real
     * progress cancels it.
     */
    private var loadSimulationJob: Job? = null //加载模拟Job

    /**
     * Runs the endless hint cycle. It is cancelled when loading finishes or when new chapter
     * detail arrives.
     */
    private var tipsJob: Job? = null
    /**
     * Sync jobs are stopped through cancelAudioJob so that cancelling also clears any talking
     * animation left on track 1.
     */
    private var audioAndVideoSyncBgJob: Job? = null
    private var audioAndVideoSyncSoundJob: Job? = null
    /**
     * Set in onPause from isPlaying and read in onResume, so only players that were audible before
     * the pause start again.
     */
    private var bgmWasPlaying = false
    private var soundWasPlaying = false


    private val spineAdapter: ChapterSpineAdapter = ChapterSpineAdapter()
    internal val roleAnimationStateAdapter = RoleAnimationStateAdapter(this)
    internal val bgAnimationStateAdapter = BgAnimationStateAdapter(this)

    private val doubleTap = DoubleTapCheck()

    private var chapterChoosePopup: HomeChapterChoosePopup? = null
    private var mHomeChapterCompletePopup: HomeChapterCompletePopup? = null

    /**
     * initSpineView must run before the closing showLoading(0), because showLoading moves
     * spineView between containers.
     */
    override fun ActivityTheaterSpineBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(ivBack, homeIvMenu)
        this@TheaterSpineActivity.setNavigationBar(
            homeIvTheaterReview,
            homeIvTheaterAutoplay
        )


        initSpineView(this)
        // Changes a setting on the shared FileDownloader instance, not only for this screen.
        FileDownloader.getImpl().setMaxNetworkThreadCount(12)

        ivBack.setOnClickListener {
            // A false result from isNotDoubleTap marks a repeated tap, which is ignored.
            if (!ivBackDoubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            onBackPressed()
        }

        vm = mViewModel
        // Loading starts from the id passed in the router extras; the results come back through
        // the observers in createObserver.
        mViewModel.getStoryChapterDetail(intent.getRouterLong("id"))

        homeIvTheaterBg.setOnClickListener(this@TheaterSpineActivity)

        homeIvMenu.setOnClickListener {
            if (!homeIvMenuDoubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            mViewModel.listRefresh()
        }

        homeIvTheaterReview.setOnClickListener {
            if (!homeIvTheaterReviewDoubleTapCheck.isNotDoubleTap()) return@setOnClickListener
            // Autoplay is stopped first so the story does not advance behind the review popup.
            mViewModel.stopAutoPlay()
            mViewModel.getChapterReviewList()
        }

        // Shows the overlay at 0 and starts simulated progress until real download progress
        // arrives.
        showLoading(0)
    }

    /**
     * Handles three cases. With 0 and no simulation running, it starts one and sets progress
     * directly. With any other number, it goes through setMProgress and may cancel the simulation.
     * With null, loading is over: the overlay and hints are hidden, and the spine view returns to
     * the stage.
     */
    @TimeLog
    private fun showLoading(progress: Int?) {
        if (progress == 0) {
            if (loadSimulationJob == null) {
                loadSimulation()
                mDatabind.progress = progress
            } else {
                setMProgress(progress, true)
            }
        } else {
            setMProgress(progress, true)
        }

        if (progress == null) {
            tipsJob?.cancel()
            mDatabind.hint = null

            mDatabind.homeIvTheaterReview.visible()

            // A View can have only one parent, so the other container is emptied before adding.
            // The childCount check keeps the view from being added twice.
            if (mDatabind.homeFlSpine.childCount == 0) {
                mDatabind.flLoadingSpine.removeAllViews()
                mDatabind.homeFlSpine.addView(spineView)
            }

            mDatabind.flLoading.gone()
        } else {
            mDatabind.flLoading.visible()
            showTips()

            if (mDatabind.flLoadingSpine.childCount == 0) {
                mDatabind.homeFlSpine.removeAllViews()
                mDatabind.flLoadingSpine.addView(spineView)
            }

            // Skips resetting when the loaded skeleton is already bgSpine with "idle" on track 0,
            // so the idle loop is not restarted on every progress update.
            spineAdapter.loadingSpine { skeleton ->
                skeleton?.let {
                    if (spineAdapter.bgSpine == it && spineAdapter.bgSpine?.state?.getCurrent(0)?.animation?.name == "idle") return@loadingSpine
                    spineAdapter.bgSpine = skeleton
                    skeleton.setAnimation("idle", true)
                }
            }
        }
    }


    @TimeLog
    private fun loadSimulation() {
        // Simulated values pass false as the second argument so they never cancel their own job.
        // An error only logs and clears the reference, so a later showLoading(0) can start a new
        // simulation.
        loadSimulationJob = flow { emitSimulation() }
            .onEach { setMProgress(it, false) }
            .catch {
                it.printStackTrace()
                LogUtils.e(it)
                loadSimulationJob = null
            }
            .onCompletion { loadSimulationJob = null }
            .launchIn(scope())
    }

    /**
     * Progress never goes down and rises by at most 10 per call. Null clears it. From null, any
     * value is taken as is. Example: at 30, an input of 75 gives 40, 35 gives 35, and 20 changes
     * nothing. The simulation is cancelled only when a value is accepted and cancelling was
     * requested.
     */
    @TimeLog
    private fun setMProgress(progress: Int?, isCancelSimulationJob: Boolean = false) {
        if (progress == null) {
            mDatabind.progress = null
            loadSimulationJob?.cancel()
            loadSimulationJob = null
        } else if (mDatabind.progress == null) {
            mDatabind.progress = progress
            if (isCancelSimulationJob) {
                loadSimulationJob?.cancel()
                loadSimulationJob = null
            }
        } else if (mDatabind.progress!! <= progress) {
            if (progress - mDatabind.progress!! > 10) {
                mDatabind.progress = mDatabind.progress!! + 10
            } else {
                mDatabind.progress = progress
            }
            if (isCancelSimulationJob) {
                loadSimulationJob?.cancel()
                loadSimulationJob = null
            }
        }
    }

    /**
     * Does nothing until chapter detail with at least one load sentence exists. A new cycle starts
     * only when there is no job or the previous one has finished.
     */
    private fun showTips() {
        mViewModel.mStoryChapterDetailLiveData.value?.let { chapterDetailInfo ->
            if (chapterDetailInfo.loadSentenceList.isNullOrEmpty()) return
            if (tipsJob == null || tipsJob!!.isCompleted) {
                tipsJob = flow<LiveLoadSentence> {
                    listRandom(chapterDetailInfo.loadSentenceList)
                }
                    .onEach {
                        LogUtils.e(it.sentence)
                        mDatabind.hint = it.sentence
                    }
                    .flowOnMain()
                    .catch { logShowTipsFailure(it) }
                    .launchIn(scope())
            }
        }
    }

    // Emits the sentences in shuffled order every 3 seconds, then starts over with a new shuffle.
    private suspend fun FlowCollector<LiveLoadSentence>.listRandom(list: List<LiveLoadSentence>) {
        list.shuffled().forEach {
            emit(it)
            delay(3000L)
        }
        // Restarts with a fresh shuffle. The cycle ends only when the collecting job is cancelled,
        // which happens during one of the delays.
        listRandom(list)
    }

    override fun createObserver() {
        super.createObserver()

        mViewModel.curBgm.observe(this) { bgm ->
            playBgm(bgm)
        }
        mViewModel.curSound.observe(this) { sound ->
            playSound(sound)
        }

        // Null chapter-end data closes the screen; otherwise the completion popup is shown.
        mViewModel.chapterEnd.observe(this) {
            if (it != null) {
                chapterEnd(it)
            } else {
                finish()
            }

        }
        // The job is set to null so showTips builds a new cycle from the new sentence list.
        mViewModel.mStoryChapterDetailLiveData.observe(this) {
            tipsJob?.cancel()
            tipsJob = null
            showTips()

        }
        mViewModel.progressLiveData.observe(this) {
            setDownloadProgress(it)
        }

        mViewModel.curBackgroundSpine.observe(this) { actions ->
            playBgSpineQueue(actions)
        }
        mViewModel.curRoleSpine.observe(this) { actions ->
            playRoleSpineQueue(actions)
        }

        mViewModel.viewStatus.observe(this) {
            chapterChoosePopup?.setViewStatus(it)
        }

        mViewModel.storyInfo.observe(this) { homeStoryRecommendEntity ->
            chapterChoosePopup?.setStoryInfo(homeStoryRecommendEntity)
        }
        mViewModel.dataList.observe(this) {
            newListData(it)
        }
        mViewModel.addDataList.observe(this) {
            addListData(it)
        }
        mViewModel.chapterReview.observe(this) {
            HomeChapterReviewPopup.show(mContext, it)
        }
    }

    /**
     * A fraction in (0, 1] becomes a whole percent. Example: 0.456 gives 45 and calls
     * showLoading(45). 0.004 truncates to 0 and is ignored, as are values of 0 or less and values
     * above 1. Null ends loading.
     */
    private fun setDownloadProgress(progress: Float?) {
        LogUtils.e("下载进度 > $progress")
        progress?.let {
            if (it > 0f && it <= 1f) {
                val pro = (it * 100).toInt()
                if (pro > 0) {
                    showLoading(pro)
                }
            }
        } ?: run {
            showLoading(null)
        }
    }


    /**
     * Reuses an existing chapter popup. On first creation it wires load-more and chapter
     * selection. Picking the current chapter does nothing; picking another restarts loading at 0
     * and resets the chapter.
     */
    private fun newListData(
        data: List<StoryChapterEntityV2>,
    ) {
        val popup = chapterChoosePopup
        if (popup != null) {
            popup.setList(data)
            popup.show()
        } else {
            chapterChoosePopup = HomeChapterChoosePopup.show(
                mContext,
                mViewModel,
                { mViewModel.listLoadMore() },
                {
                    it?.let {
                        if (it != mViewModel.mStoryChapterId) {
                            showLoading(0)
                            mViewModel.resetStoryChapter(it)
                        }
                    }
                }
            ).apply {
                setList(data)
            }
        }

    }

    private fun addListData(
        data: List<StoryChapterEntityV2>,
    ) {
        chapterChoosePopup?.addData(data)

    }

    /**
     * The first action's resourceCode picks the skeleton to load. The whole list is copied into a
     * mutable queue for RoleSpineQueueAction. A null code on the first action does nothing, and an
     * empty or null list clears the role skeleton.
     */
    private fun playRoleSpineQueue(animations: List<SpineAnimationAction>?) {
        if (!animations.isNullOrEmpty()) {
            val skeletonQueue = spineAdapter.roleSpine
            val animation = animations.first()
            animation.resourceCode?.let {
                spineAdapter.loadRoleSpine(
                    it,
                    RoleSpineQueueAction(skeletonQueue, animations.toMutableList(), animation, this)
                )
            }
        } else {
            spineAdapter.clearRoleSpine()
        }
    }

    /**
     * Same steps as playRoleSpineQueue, but for the background skeleton and BgSpineQueueAction.
     */
    private fun playBgSpineQueue(animations: List<SpineAnimationAction>?) {
        if (!animations.isNullOrEmpty()) {
            val skeletonQueue = spineAdapter.bgSpine
            val animation = animations.first()
            animation.resourceCode?.let {
                spineAdapter.loadBgSpine(
                    it,
                    BgSpineQueueAction(skeletonQueue, animations.toMutableList(), animation, this)
                )
            }
        } else {
            spineAdapter.clearBgSpine()
        }
    }

    /**
     * The GL view is added to the stage container first. The translucent surface format lets views
     * underneath show through.
     */
    private fun initSpineView(binding: ActivityTheaterSpineBinding) {
        spineView = initializeForView(spineAdapter, AndroidApplicationConfiguration())
        if (spineView is SurfaceView) {/* Make sure that the GL surface is translucent: */
            (spineView as SurfaceView).holder.setFormat(PixelFormat.TRANSLUCENT)
        }
        binding.homeFlSpine.addView(
            spineView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Hides every control and dialogue view, then shows the completion popup. The first callback
     * opens notification settings. The second gets the next chapter id or null. Only back, menu
     * and autoplay are made visible again here.
     */
    private fun chapterEnd(storyData: ChapterCompleteEntity) {
        mDatabind.ivBack.visibility = View.GONE
        mDatabind.homeIvMenu.visibility = View.GONE
        mDatabind.homeIvTheaterAutoplay.visibility = View.GONE
        mDatabind.homeIvRole.visibility = View.GONE
        mDatabind.homeTvNarration.visibility = View.GONE
        mDatabind.homeTvDialogue.visibility = View.GONE
        mDatabind.homeTvRoleTagYou.visibility = View.GONE
        mDatabind.homeTvRoleTagHim.visibility = View.GONE
        mDatabind.homeVDialogueBottom.visibility = View.GONE
        mDatabind.homeIvTheaterReview.visibility = View.GONE
        mDatabind.homeIvHim.visibility = View.GONE
        mDatabind.homeIvYou.visibility = View.GONE
        mHomeChapterCompletePopup =
            HomeChapterCompletePopup.show(mContext, storyData, {
                NotificationsUtils.OpenNotificationSetting(mContext)
            }) {
                if (it != null) {
                    showLoading(0)
                    mViewModel.resetStoryChapter(it)
                    mDatabind.ivBack.visibility = View.VISIBLE
                    mDatabind.homeIvMenu.visibility = View.VISIBLE
                    mDatabind.homeIvTheaterAutoplay.visibility = View.VISIBLE
                    eventTrackClick(
                        "N_Plot", "N_Plot.1.5", mutableMapOf(
                            "chapterId" to it
                        )
                    )
                } else {
                    finish()
                }
            }


    }

    /**
     * Each call cancels the dialogue sync job and resets the player. A null resource or URL
     * therefore just stops dialogue. The listener is replaced before each new data source.
     */
    private fun playSound(soundRes: SpineAudioResource?) {
        val player = soundPlayer ?: getPlayer().apply {
            soundPlayer = this
            initPlayer()
            setVolume(1f, 1f)
        }
        audioAndVideoSyncSoundJob.cancelAudioJob()
        player.reset()
        soundRes?.resourceUrl?.let { url ->
            player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                override fun onError() {
                    audioAndVideoSyncSoundJob.cancelAudioJob()
                }

                override fun onCompletion() {
                    LogUtils.e("对话播放完毕")
                    audioAndVideoSyncSoundJob.cancelAudioJob()
                    player.reset()
                    // Lets the ViewModel move on once the dialogue line ends.
                    mViewModel.playSoundCompletion()
                }

                override fun onInfo(what: Int, extra: Int) {

                }

                override fun onPrepared() {
                    // A preparation finishing after curSound has changed to another resource does
                    // not start playback.
                    if (soundRes == mViewModel.curSound.value) {
                        LogUtils.e("对话开始播放")
                        player.start()
                        audioAndVideoSyncSoundJob.cancelAudioJob()
                        soundRes.timeSegments?.let {
                            if (it.isNotEmpty()) {
                                audioAndVideoSyncSoundJob = audioAndVideoSync(soundRes, player)
                            }
                        }
                    }
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }
            })
            player.setDataSource(url, null)
            player.prepareAsync()
        }


    }

    /**
     * Same flow as playSound, but the player loops. Its completion only stops syncing and does not
     * notify the ViewModel.
     */
    private fun playBgm(bgm: SpineAudioResource?) {
        val player = bgmPlayer ?: getPlayer().apply {
            bgmPlayer = this
            initPlayer()
            setLooping(true)
            setVolume(1f, 1f)
        }
        player.reset()
        audioAndVideoSyncBgJob.cancelAudioJob()
        bgm?.resourceUrl?.let { url ->
            player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                override fun onError() {
                    audioAndVideoSyncBgJob.cancelAudioJob()
                }

                override fun onCompletion() {
                    audioAndVideoSyncBgJob.cancelAudioJob()
                }

                override fun onInfo(what: Int, extra: Int) {

                }

                override fun onPrepared() {
                    // Starts only if this track is still the current bgm when preparation ends.
                    if (bgm == mViewModel.curBgm.value) {
                        player.start()
                        audioAndVideoSyncBgJob.cancelAudioJob()
                        bgm.timeSegments?.let {
                            if (it.isNotEmpty()) {
                                audioAndVideoSyncBgJob = audioAndVideoSync(bgm, player)
                            }
                        }
                    }
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }
            })
            player.setDataSource(url, null)
            player.prepareAsync()
        }
    }

    /**
     * Returns null when the resource has no time segments. Each emission of emitAudioAndVideoSync
     * re-checks the talking state against the player's current position.
     */
    private fun audioAndVideoSync(
        soundRes: SpineAudioResource?,
        player: AbstractPlayer
    ): Job? {
        return soundRes?.timeSegments?.let { timeSegments ->
            flow { emitAudioAndVideoSync() }
                .onEach {
                    speakingJudgment(player, timeSegments)
                }
                .catch { logAudioAndVideoSyncFailure(it) }
                .launchIn(scope())
        }
    }

    /**
     * Does nothing for a null or finished job. Otherwise it cancels the job, and if track 1 of the
     * role skeleton (or the background skeleton when there is no role) has a non-empty animation,
     * it replaces it with an empty one at zero mix and zero alpha.
     */
    private fun Job?.cancelAudioJob() {
        if (this == null || this.isCompleted) return
        this.cancel()
        if (spineAdapter.bgSpine == null) return
        val roleSpine = spineAdapter.roleSpine ?: spineAdapter.bgSpine!!
        val state = roleSpine.state?.getCurrent(1)
        if (state == null || state.animation?.name == "<empty>") {
            return
        }
        roleSpine.state?.setEmptyAnimation(1, 0f)?.alpha = 0f
    }

    /**
     * A segment counts when its end is set and startSecond (0 if null) <= position <= endSecond.
     * Example: start 1000, end 2500, position 1800 loops "talk_start" on track 1. Position 2600
     * matches nothing and clears the track. If setAnimation returns null, canPlayTalkingAnim
     * becomes false and later checks return at once.
     */
    private fun speakingJudgment(
        player: AbstractPlayer,
        timeSegments: List<SpineAudioResource.TimeSegment>
    ) {
        if (spineAdapter.bgSpine == null || spineAdapter.canPlayTalkingAnim == false) return
        val currentPosition = player.currentPosition
        var isSpeaking = false
        val roleSpine = spineAdapter.roleSpine ?: spineAdapter.bgSpine!!
        val mPlayerStata = roleSpine.state?.getCurrent(1)
        for (timeSegment in timeSegments) {
            if (timeSegment.endSecond == null || currentPosition > timeSegment.endSecond) continue
            if (currentPosition >= (timeSegment.startSecond ?: 0)) {
                isSpeaking = true
                if (mPlayerStata?.animation?.name != "talk_start") {
                    roleSpine.setAnimation("talk_start", true, 1)?.apply {
                        alpha = 1f
                    } ?: run { spineAdapter.canPlayTalkingAnim = false }
                }
            }
        }

        // Clears the talking animation only when nothing matched and track 1 still holds a
        // non-empty animation.
        if (!isSpeaking && mPlayerStata != null && mPlayerStata.animation?.name != "<empty>") {
            roleSpine.state?.setEmptyAnimation(1, 0f)?.apply { alpha = 0f }
        }
    }

    private fun getPlayer(): AbstractPlayer {
        return VideoUtils.getPlayer(mContext)
    }

    @DoubleTap(except = true)
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.home_iv_theater_bg -> {
                // A tap on the background advances the story.
                mViewModel.next()
            }
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * onPause cancelled the sync jobs, so they are rebuilt here from the current LiveData values
     * for players that were playing.
     */
    override fun onResume() {
        super.onResume()

        bgmPlayer?.takeIf { bgmWasPlaying }?.let {
            it.start()
            if (!mViewModel.curBgm.value?.timeSegments.isNullOrEmpty()) {
                audioAndVideoSyncBgJob =
                    audioAndVideoSync(mViewModel.curBgm.value, it)
            }
        }
        soundPlayer?.takeIf { soundWasPlaying }?.let {
            it.start()
            if (!mViewModel.curSound.value?.timeSegments.isNullOrEmpty()) {
                audioAndVideoSyncSoundJob =
                    audioAndVideoSync(mViewModel.curSound.value, it)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // The playing state is read before pause() because pausing changes isPlaying.
        bgmWasPlaying = bgmPlayer?.isPlaying == true
        soundWasPlaying = soundPlayer?.isPlaying == true
        bgmPlayer?.pause()
        audioAndVideoSyncBgJob.cancelAudioJob()
        soundPlayer?.pause()
        audioAndVideoSyncSoundJob.cancelAudioJob()
    }

    override fun onDestroy() {
        // The refresh event is posted before super.onDestroy. The players and the spine adapter
        // are released afterwards.
        liveService.getISpineToMain()?.postBusCode("EVENT_HOME_REFRESH")
        super.onDestroy()
        bgmPlayer?.release()
        soundPlayer?.release()
        spineAdapter.dispose()
    }

    companion object {
        private const val MAX_SIMULATION_PROGRESS = 80 // 最大模拟进度
        /**
         * Companion objects are shared, so these tap checks apply across every instance of this
         * activity.
         */
        private val ivBackDoubleTapCheck: DoubleTapCheck = DoubleTapCheck()
        private val homeIvMenuDoubleTapCheck: DoubleTapCheck = DoubleTapCheck()
        private val homeIvTheaterReviewDoubleTapCheck: DoubleTapCheck = DoubleTapCheck()
    }
}
