/*
 * Runs a timed live show: a list of events, each showing Spine skin animations with background
 * music and an optional sound clip, kept in step with wall-clock time. The view model sends the
 * event list, avatar data and download progress through LiveData, and the loading popup calls
 * startLive when it is done. nextLive steps through liveList by curIndex and waits on
 * downloadResCompleteId when an event's resources are not yet downloaded. One-animation events end
 * through endTimeAnimationStateListener, and multi-animation events cycle in playMultipleAnim
 * until their duration runs out. startTime is shared state that is shifted by load delays and
 * overruns so that each event's liveAnimEndTime offset still matches the clock; onPause and
 * onResume record a pause time, and liveResume uses it to find where the schedule should be now.
 */
package com.evbero.live.pkg.v1.fragment

import android.content.Intent
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.beltebex.router.routerAct
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.LogUtils
import com.esotericsoftware.spine.AnimationState
import com.evbero.common.asm.timelog.TimeLog
import com.evbero.common.ext.util.logE
import com.evbero.common.video.VideoUtils
import com.evbero.export.callback.ChatInputEntity
import com.evbero.live.pkg.databinding.FragmentLiveBinding
import com.evbero.live.pkg.entity.AnimationContent
import com.evbero.live.pkg.entity.LiveEventAnimationContent
import com.evbero.live.pkg.entity.LiveEventContentData
import com.evbero.live.pkg.entity.LiveEventListEntity
import com.evbero.live.pkg.entity.SkinMotionResourceInfo
import com.evbero.live.pkg.v1.fragment.popup.LiveAvatarInfoPopup
import com.evbero.live.pkg.v1.fragment.popup.LiveLoadingPopup
import com.evbero.live.pkg.v1.liveindex.LiveIndexActivity
import com.evbero.spine_libgdx.base.SpineData
import com.evbero.spine_libgdx.base.SpineVmFragment
import com.evbero.spine_libgdx.base.adapter.LiveV1SpineAdapter
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.base.setSkin
import com.lxj.xpopup.XPopup

import java.io.File

import kotlin.math.abs

import xyz.doikki.videoplayer.player.AbstractPlayer

class LiveFragment : SpineVmFragment<FragmentLiveBinding, LiveFragViewModel>() {

    private var tvDebugInfo: TextView? = null
    /**
     * Filled from qqGroupLiveData; its first and second values go to the avatar popup as qqGroup1
     * and qqGroup2 when the character label is tapped.
     */
    private var qqGroup: Pair<String, String>? = null
    /**
     * One adapter serves every event: loadLiveSpine turns a resource code into SpineData in a
     * callback, playIdleAnimation fills gaps between events, and onDestroy disposes it.
     */
    private val spineAdapter = LiveV1SpineAdapter()

    /**
     * Lazy, so the popup is built on the first tap only; it gets toChat as its callback.
     */
    private val avatarInfoPopup: LiveAvatarInfoPopup by lazy {
        XPopup.Builder(mContext).asCustom(
            LiveAvatarInfoPopup(
                mContext, ::toChat
            )
        ) as LiveAvatarInfoPopup
    }

    private lateinit var spineView: View
    /**
     * Wall-clock base of the schedule: an event ends when now minus startTime reaches its
     * liveAnimEndTime. Load times and overruns are added to it, and 1000 ms is taken off when
     * track 0 was empty.
     */
    private var startTime: Long = 0
    /**
     * Set in startLive to the same instant as startTime. The first spine load callback adds
     * everything since then (wait for the popup, loading) to startTime and clears it, so that
     * first delay is counted once.
     */
    private var startTimeTemp: Long? = null
    /**
     * Index in liveList of the event playing or being waited on, copied into
     * liveCacheData.curIndex when an event starts.
     */
    private var curIndex = 0
    private var liveList: List<LiveEventAnimationContent>? = null
    private var liveLoadingPopup: LiveLoadingPopup? = null
    private var bgmPlayer: AbstractPlayer? = null
    private var soundPlayer: AbstractPlayer? = null
    /**
     * Set by onDebugEntityChanged so that the next onResume skips liveResume once and then resets
     * it.
     */
    private var isDebugChanged: Boolean = false

    /**
     * Url of the last music request; onPrepared compares against it, so a prepare that finishes
     * after a newer request is dropped.
     */
    internal var curBgm: String? = null
    internal var curSound: String? = null
    private var curLiveEventAnimationContent: LiveEventAnimationContent? = null

    /**
     * Holds the eventGroupId nextLive is waiting for and the parked seek (seek minus the time of
     * parking), or null when nothing waits.
     */
    private var awaitDownloadIdAndSeek: Pair<Long?, Long?>? = null

    /**
     * Cached data is reused only if its list is non-empty, its startTime is positive and its
     * entity has events. In that case only the avatar info and tracking are requested, and
     * liveResume in onResume decides where to continue; otherwise getLiveData fetches a fresh
     * schedule.
     */
    override fun FragmentLiveBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(liveClHead)
        initSpineView(this)
        val cacheData = liveCacheData
        val liveEventListEntity = cacheData?.liveEventListEntity
        if (cacheData != null && cacheData.liveList.isNotEmpty() && cacheData.startTime > 0L && liveEventListEntity != null && !liveEventListEntity.liveEventList.isNullOrEmpty()) {
            mViewModel.getAvatarInfo(liveEventListEntity.liveEventList?.firstOrNull()?.avatarId)
            mViewModel.liveEventTrack(liveEventListEntity)
        } else {
            mViewModel.getLiveData()
        }
        liveIvClose.setOnClickListener {
            mActivity.finish()
        }
        liveLlCharacterLabel.setOnClickListener {
            avatar?.let {
                avatarInfoPopup.data = it
                avatarInfoPopup.qqGroup1 = qqGroup?.first
                avatarInfoPopup.qqGroup2 = qqGroup?.second
                avatarInfoPopup.show()
            }
        }
        // This goes to the url overload of playBgm: with curBgm already null it returns at once,
        // otherwise it resets the music player and clears curBgm.
        playBgm(null)
        // A null url makes playSound create the sound player if needed, reset it and clear
        // curSound without loading anything.
        playSound(null)
        liveTvMsg.setOnClickListener {
            toChat()
        }
        debugBtn(this)
        showLoading()
    }

    private fun showLoading() {
        // The popup's callback passes whatever liveList holds at the moment the popup calls it,
        // not the value at this point.
        liveLoadingPopup = LiveLoadingPopup.show(mContext) { startLive(liveList) }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.liveEventLiveData.observe(this) {}
        // Positive progress reopens the popup if needed; zero or below closes it.
        mViewModel.progressLiveData.observe(this) { progress ->
            if (progress > 0) {
                if (liveLoadingPopup == null) showLoading()
                liveLoadingPopup!!.run {
                    if (!isShow) show()
                    // Shown progress stays one under the real value: 0.5 gives 49 and 1.0 gives
                    // 99, so only liveAnimationContentLiveData sets 100.
                    var wtf = (progress * 100).toInt()
                    if (wtf > 0) wtf -= 1
                    this.progress = wtf
                }
            } else {
                liveLoadingPopup?.dismiss()
            }
        }
        mViewModel.avatarInfoLiveData.observe(this) {
            mDatabind.avatar = it
        }
        mViewModel.qqGroupLiveData.observe(this) {
            qqGroup = it
        }
        // Resumes a parked event when its id completes now, or when downloadResCompletes already
        // holds it, which covers a completion that came before the parking.
        mViewModel.downloadResCompleteId.observe(this) { downloadResCompleteId ->
            awaitDownloadIdAndSeek?.let { awaitDownloadIdAndSeek ->
                if (awaitDownloadIdAndSeek.first == downloadResCompleteId || mViewModel.downloadResCompletes.contains(
                        awaitDownloadIdAndSeek.first
                    )
                ) {
                    // Adds the current time to the parked value, giving the seek plus the time
                    // spent waiting. The result is null when no seek was parked.
                    val bgmSeekToTime =
                        awaitDownloadIdAndSeek.second?.plus(System.currentTimeMillis())
                    this@LiveFragment.awaitDownloadIdAndSeek = null
                    // Retries the same index, which now passes the download check in nextLive.
                    nextLive(curIndex, bgmSeekToTime)
                }
            }
        }

        mViewModel.liveAnimationContentLiveData.observe(this) {
            liveList = it
            // Setting 100 marks the list as loaded for the popup.
            liveLoadingPopup?.progress = 100
        }
    }

    /**
     * startTime and startTimeTemp start at the same instant. A non-null list is cached with the
     * view model's current entity, which must then be non-null.
     */
    private fun startLive(liveList: List<LiveEventAnimationContent>?) {
        val currentTimeMillis = System.currentTimeMillis()
        startTime = currentTimeMillis
        startTimeTemp = currentTimeMillis
        if (liveList != null) {
            liveCacheData = LiveCacheData(mViewModel.mLiveEventListEntity!!, liveList, startTime)
        }
        val serviceEventStartTime = mViewModel.serviceEventStartTime
        // A start time from the server replaces the local one and is used only once.
        // liveResume(true) then jumps to the event scheduled for now, and it needs liveCacheData
        // to exist. Without it the list plays from index 0.
        if (serviceEventStartTime != null) {
            startTime = serviceEventStartTime
            liveCacheData!!.startTime = serviceEventStartTime
            mViewModel.serviceEventStartTime = null
            liveResume(true)
        } else {
            nextLive(0)
        }
    }

    @TimeLog
    private fun nextLive(index: Int = curIndex + 1, bgmSeekToTime: Long? = null) {
        // Posted to the UI thread because nextLive is also reached from spine load and animation
        // callbacks.
        runOnUiThread {
            liveLoadingPopup?.dismiss()
        }
        if (!liveList.isNullOrEmpty() && liveList!!.size > index) {
            liveList!![index].let { liveAnimData ->
                if (mViewModel.downloadResCompletes.contains(liveAnimData.liveEventContentData?.eventGroupId)) {
                    curIndex = index
                    liveCacheData?.curIndex = curIndex
                    mViewModel.next(liveAnimData)
                } else {
                    "资源未准备好 等待下载资源".logE()
                    curIndex = index
                    // Stored as seek - now so it can be turned back into a relative value when the
                    // download finishes.
                    awaitDownloadIdAndSeek =
                        liveAnimData.liveEventContentData?.eventGroupId to (bgmSeekToTime?.minus(
                            System.currentTimeMillis()
                        ))

                    return
                }
                if (liveAnimData.animationContentList.isNullOrEmpty()) {
                    nextLive()
                    return
                }
                curLiveEventAnimationContent = liveAnimData
                // Exactly one animation loops until endTimeAnimationStateListener sees the event's
                // end time. Two or more cycle in playMultipleAnimCycle until the duration runs
                // out.
                when (liveAnimData.animationContentList!!.size) {
                    1 -> {
                        val skinMotionResourceInfo =
                            liveAnimData.animationContentList!!.first().skinMotionResourceInfo
                        val audioResourceInfo =
                            liveAnimData.animationContentList!!.first().audioResourceInfo
                        // A missing resource code skips to the next item. When not resumed it
                        // returns; onResume calls liveResume, which picks the schedule up again.
                        if (skinMotionResourceInfo?.resourceCode == null) {
                            showResError(skinMotionResourceInfo)
                            nextLive()
                            return
                        }
                        if (!isResumed) return
                        // Taken before loading so the callback can add the load time to startTime.
                        // Example: 600 ms of loading pushes startTime 600 ms later, so the load
                        // does not eat into the event.
                        val currentTimeMillis = System.currentTimeMillis()
                        spineAdapter.loadLiveSpine(skinMotionResourceInfo.resourceCode!!) { sd ->
                            startTimeTemp?.let {
                                startTime += System.currentTimeMillis() - it
                                startTimeTemp = null
                            } ?: let {
                                startTime += System.currentTimeMillis() - currentTimeMillis
                            }
                            if (sd == null) {
                                showResError(skinMotionResourceInfo)
                                nextLive()
                                return@loadLiveSpine
                            }
                            // True when nothing is on track 0, as on the first animation or after
                            // idle.
                            val curTrackEntry = curTrackEntry(sd)
                            sd.setSkin(skinMotionResourceInfo.skinKey)
                            // Looped: the end of a one-animation event comes from the listener,
                            // not from the animation running out.
                            val trackEntry = sd.setAnimation(
                                skinMotionResourceInfo.motionKey!!, true
                            )
                            trackEntry?.let { trackEntry ->
                                setDebugInfo(trackEntry, skinMotionResourceInfo)
                                LogUtils.e(">>> $curTrackEntry > ${trackEntry.mixDuration}")
                                // With an empty track, startTime moves back 1000 ms and the new
                                // entry's track time is set to -1f.
                                if (curTrackEntry) {
                                    startTime -= 1000
                                    trackEntry.trackTime = -1f
                                }
                                // A null seek becomes -1, which playBgm reads as "start this music
                                // from the beginning only if its url changed".
                                playBgm(
                                    liveAnimData.liveEventContentData, bgmSeekToTime ?: -1L
                                )
                                playSound(
                                    audioResourceInfo?.resourceUrl,
                                    liveAnimData.animationContentList!!.first().audioResourceCycleFlag == "1"
                                )
                                LogUtils.e(">>> " + "当前动画: ${trackEntry.animation?.name} : ${trackEntry.animation?.duration}")
                                trackEntry.listener = endTimeAnimationStateListener
                            } ?: let {
                                showResError(skinMotionResourceInfo)
                                nextLive()
                            }
                        }
                    }
                    else -> {
                        val animationEndTime =
                            System.currentTimeMillis() + (liveAnimData.duration?.toLong() ?: 1000L)
                        playMultipleAnimCycle(
                            liveAnimData,
                            liveAnimData.animationContentList!!.toMutableList(),
                            animationEndTime,
                            bgmSeekToTime
                        )
                    }
                }
            }
        } else {
            // Past the end of the list: audio stops, the idle animation plays and the view model
            // is asked for more events.
            playSound(null)
            playBgm(null)
            spineAdapter.playIdleAnimation()
            LogUtils.e("没有更多动画")
            mViewModel.loadMoreLive()
        }
    }

    private fun setDebugInfo(
        trackEntry: AnimationState.TrackEntry, skinMotionResourceInfo: SkinMotionResourceInfo
    ) {
        mActivity.runOnUiThread {
            if (tvDebugInfo != null) {
                tvDebugInfo?.text =
                    "${curLiveEventAnimationContent?.liveEventContentData?.eventGroupName}\n" +
                            "${curLiveEventAnimationContent?.liveEventContentData?.eventName}\n" +
                            "${skinMotionResourceInfo.resourceName}\n" +
                            "${skinMotionResourceInfo.motionKey}\n" +
                            "${trackEntry.animation?.duration}/s\n" +
                            "${skinMotionResourceInfo.skinKey}"
            }
        }

    }

    /**
     * Turns an event's music settings into a url, a loop flag and an absolute anchor time for the
     * url overload. The anchor is now minus the wanted position, and onPrepared seeks by how far
     * the anchor lies in the past. A null event or null music info leaves fileUrl null, which
     * stops the music.
     */
    private fun playBgm(
        liveEventContentData: LiveEventContentData?,
        bgmSeekToTime: Long?
    ) {
        var fileSeekTo: Long? = null
        var isLoop: Boolean = false
        var fileUrl: String? = null

        liveEventContentData?.apply {
            val loop = bgSoundCycleFlag == "1"
            bgSoundResourceInfo?.let { bgSoundResourceInfo ->
                if (curBgm != bgSoundResourceInfo.resourceUrl || bgmSeekToTime != null && bgmSeekToTime != -1L) {
                    // Null plays the track from the start without an anchor, so onPrepared seeks
                    // to 1 ms.
                    if (bgmSeekToTime == null) {
                        fileUrl = bgSoundResourceInfo.resourceUrl
                        isLoop = loop
                    } else if (bgmSeekToTime > 0) {
                        // resourceDuration is in seconds. Example: 60 s gives 60000 ms, and a
                        // looping track asked for 150000 ms seeks to 30000 ms; a non-looping track
                        // past its end gets no url and stops.
                        val fileDurationMs =
                            bgSoundResourceInfo.resourceDuration * 1000L
                        LogUtils.e(fileDurationMs, loop, bgmSeekToTime)
                        fileSeekTo = when {
                            fileDurationMs > bgmSeekToTime -> bgmSeekToTime
                            loop -> bgmSeekToTime % fileDurationMs //岁月模拟 从中间开始播放
                            else -> null//超时不播放
                        }
                        fileSeekTo?.let {
                            fileUrl = bgSoundResourceInfo.resourceUrl
                            isLoop = loop
                            fileSeekTo = System.currentTimeMillis() - it
                        }
                    } else if (bgmSeekToTime == -1L) {
                        fileUrl = bgSoundResourceInfo.resourceUrl
                        isLoop = loop
                        fileSeekTo = System.currentTimeMillis()
                    }
                } else {
                    return
                }
            }
        }
        playBgm(fileUrl, isLoop, fileSeekTo)
    }

    /**
     * Each pass plays a copy of the list, shuffled anew when animationCycleType is 1 and in order
     * otherwise. The same animationContentList goes to every pass as originalAnimList, so entries
     * removed after failing stay out of later passes.
     */
    private fun playMultipleAnimCycle(
        liveAnimData: LiveEventAnimationContent,
        animationContentList: MutableList<AnimationContent>,
        animationEndTime: Long,
        bgmSeekToTime: Long?
    ) {
        playMultipleAnim(
            animContentList = when (liveAnimData.animationCycleType) {
                1 -> animationContentList.shuffled().toMutableList()// 随机
                else -> animationContentList.toMutableList()// 顺序/循环
            },
            animationEndTime = animationEndTime,
            index = 0,
            originalAnimList = animationContentList,
            liveEventContentData = liveAnimData.liveEventContentData,
            bgmSeekToTime = bgmSeekToTime
        ) {
            // Later passes keep the same end time but send a null seek. playMultipleAnim turns
            // this into -1, so playBgm leaves unchanged music playing.
            playMultipleAnimCycle(
                liveAnimData,
                animationContentList,
                animationEndTime,
                null
            )
        }
    }

    internal fun playMultipleAnim(
        animContentList: MutableList<AnimationContent>,
        animationEndTime: Long,
        originalAnimList: MutableList<AnimationContent>,
        index: Int = 0,
        liveEventContentData: LiveEventContentData?,
        bgmSeekToTime: Long?,
        nextCycleAnim: () -> Unit
    ) {
        // Stops the chain while paused; liveResume picks the schedule up again on resume.
        if (!isResumed) return
        // Zero or more means the event's time is up, and the overrun goes into startTime. Example:
        // end at 50000, now 50200 moves startTime 200 ms later before moving on.
        val animEndCountdown = System.currentTimeMillis() - animationEndTime
        if (animEndCountdown >= 0) {
            startTime += animEndCountdown
            nextLive()
            return
        }
        if (animContentList.size > index) {
            val animationContent = animContentList[index]
            val skinMotionResourceInfo = animationContent.skinMotionResourceInfo
            // On the first failure an entry is removed from originalAnimList and the call repeats
            // at the same index. animContentList is a separate copy, so that call meets the same
            // entry again; its removal then returns false and the chain moves to index + 1.
            if (skinMotionResourceInfo?.resourceCode == null) {
                playMultipleAnim(
                    animContentList,
                    animationEndTime,
                    originalAnimList,
                    if (!originalAnimList.remove(animationContent)) index + 1 else index,
                    liveEventContentData,
                    bgmSeekToTime,
                    nextCycleAnim
                )
                return
            }
            val currentTimeMillis = System.currentTimeMillis()
            // After loading, a pause returns without moving on, and the load time is counted as in
            // nextLive.
            spineAdapter.loadLiveSpine(skinMotionResourceInfo.resourceCode!!) { sd ->
                if (!isResumed) return@loadLiveSpine
                startTimeTemp?.let {
                    startTime += System.currentTimeMillis() - it
                    startTimeTemp = null
                } ?: let {
                    startTime += System.currentTimeMillis() - currentTimeMillis
                }
                if (sd == null) {
                    showResError(animationContent.skinMotionResourceInfo)
                    playMultipleAnim(
                        animContentList,
                        animationEndTime,
                        originalAnimList,
                        if (!originalAnimList.remove(animationContent)) index + 1 else index,
                        liveEventContentData,
                        bgmSeekToTime,
                        nextCycleAnim
                    )
                    return@loadLiveSpine
                }
                val curTrackEntry = curTrackEntry(sd)
                sd.setSkin(skinMotionResourceInfo.skinKey)
                // Not looped here, so complete fires once at the end and moves to the next entry.
                sd.setAnimation(
                    skinMotionResourceInfo.motionKey!!
                )?.let { trackEntry ->
                    setDebugInfo(trackEntry, skinMotionResourceInfo)
                    if (curTrackEntry) {
                        startTime -= 1000
                        trackEntry.trackTime = -1f
                    }
                    playBgm(liveEventContentData, bgmSeekToTime ?: -1L)
                    playSound(
                        animationContent.audioResourceInfo?.resourceUrl,
                        animationContent.audioResourceCycleFlag == "1"
                    )
                    LogUtils.e(">>> " + "${trackEntry.animation?.name} : ${trackEntry.animation?.duration}")
                    trackEntry.listener = object : AnimationState.AnimationStateAdapter() {
                        override fun complete(entry: AnimationState.TrackEntry?) {
                            super.complete(entry)
                            entry?.listener = null
                            // Later entries get a null seek, so only the first entry of the chain
                            // can move the music.
                            playMultipleAnim(
                                animContentList,
                                animationEndTime,
                                originalAnimList,
                                index + 1,
                                liveEventContentData,
                                null,
                                nextCycleAnim
                            )
                        }
                    }
                } ?: let {
                    showResError(animationContent.skinMotionResourceInfo)
                    playMultipleAnim(
                        animContentList,
                        animationEndTime,
                        originalAnimList,
                        if (!originalAnimList.remove(animationContent)) index + 1 else index,
                        liveEventContentData,
                        bgmSeekToTime,
                        nextCycleAnim
                    )
                }
            }
        } else if (originalAnimList.isEmpty()) {
            nextLive()
        } else {
            nextCycleAnim()
        }
    }

    /**
     * Returns true when the given SpineData's state has no current entry on track 0.
     */
    private fun curTrackEntry(sd: SpineData) = sd.state.getCurrent(0) == null

    /**
     * Eight bits per channel including alpha, plus a translucent surface format, give the render
     * surface an alpha channel over the layout behind it.
     */
    private fun initSpineView(binding: FragmentLiveBinding) {
        val config = AndroidApplicationConfiguration()
        config.a = 8
        config.b = 8
        config.g = 8
        config.r = 8
        spineView = initializeForView(spineAdapter, config)
        (spineView as? SurfaceView)?.holder?.setFormat(PixelFormat.TRANSLUCENT)
        binding.liveFlRoom!!.addView(
            spineView, ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * A looping Spine entry fires complete at the end of each loop. At each one this checks the
     * schedule, and the event ends only once its time has passed or is within the mix time of it.
     * startTime1 only feeds the log.
     */
    private val endTimeAnimationStateListener = object : AnimationState.AnimationStateAdapter() {
        var startTime1: Long = 0
        override fun start(entry: AnimationState.TrackEntry?) {
            super.start(entry)
            startTime1 = System.currentTimeMillis()
        }

        override fun complete(entry: AnimationState.TrackEntry?) {
            super.complete(entry)
            LogUtils.e("动画结束> ${entry?.animation?.name} , ${entry?.animation?.duration} , ${System.currentTimeMillis() - startTime1}")
            curLiveEventAnimationContent?.liveAnimEndTime?.let { endTime ->
                if (endTime > 0) {
                    // Negative means the event still has time left. Example: end 60000, 59800 ms
                    // elapsed gives -200. With the default 0.3 s mix that is within 300 ms, so the
                    // event ends and startTime moves back 200 ms, putting the next event on time.
                    val offsetTime = (System.currentTimeMillis() - startTime - endTime)
                    LogUtils.e("offsetTime > " + "${entry?.animation?.name} : $offsetTime" + " mixTime : ${entry?.mixTime}")
                    (if ((entry?.mixTime ?: 0f) > 0f) {
                        entry?.mixTime!!
                    } else {
                        0.3f
                    }).let { mixDuration ->
                        if (offsetTime >= 0 || abs(offsetTime) < mixDuration * 1000) {// 允许过渡时间内的误差
                            // Removing the listener and turning off looping stops this entry from
                            // ending the event a second time while the next one loads.
                            entry?.listener = null
                            entry?.loop = false
                            startTime += offsetTime
                            nextLive()
                            return
                        }
                    }
                }
            }
        }
    }

    /**
     * Returning from a debug data change skips the resume logic, because getLiveTest supplies a
     * new schedule.
     */
    override fun onResume() {
        super.onResume()
        if (!isDebugChanged) {
            liveResume()
        } else isDebugChanged = false
        // Cleared after liveResume has read it, so a later resume without a new pause falls back
        // to idle.
        liveCacheData?.pauseTime = null
        bgmPlayer?.start()
        soundPlayer?.start()
    }

    @TimeLog
    private fun liveResume(jumpProgress: Boolean = false) {
        liveCacheData?.let { liveCacheData ->
            if (liveCacheData.liveList.isNotEmpty() && liveCacheData.startTime > 0) {
                if (jumpProgress ||
                    (liveCacheData.pauseTime?.takeIf { it > 0 }
                        ?.let { pauseTime -> System.currentTimeMillis() - pauseTime }
                        ?.also { LogUtils.e(">>> ", it) } ?: Long.MAX_VALUE) < CACHE_TIME
                ) {
                    var nextLiveIndex: Int? = null
                    var bgmSeekToTime: Long? = null
                    // Finds the first event from curIndex whose absolute end (cached startTime
                    // plus liveAnimEndTime) is still ahead of now.
                    for (i in liveCacheData.curIndex until liveCacheData.liveList.size) {
                        val liveAnimData = liveCacheData.liveList[i]
                        val liveEventContentData = liveAnimData.liveEventContentData
                        val liveAnimEndTime = liveAnimData.liveAnimEndTime
                        if (liveAnimEndTime != null && liveAnimEndTime > 0 && liveCacheData.startTime + liveAnimEndTime > System.currentTimeMillis()) {
                            nextLiveIndex = i
                            if (jumpProgress || liveEventContentData?.eventType in 4..6) {// 不在续播的类型，就不能补差值
                                // Position inside the found event, measured from the previous
                                // event's end. Example: 75000 ms since start with the previous end
                                // at 60000 gives a 15000 ms music seek.
                                val preLiveAnimEndTime =
                                    if (i > 0) liveCacheData.liveList[i - 1].liveAnimEndTime else 0L
                                bgmSeekToTime =
                                    System.currentTimeMillis() - liveCacheData.startTime - (preLiveAnimEndTime
                                        ?: 0L)
                            }
                            break
                        }
                    }
                    if (nextLiveIndex != null) {
                        // If the list is loaded and the target is not behind curIndex, it plays
                        // directly. A forward jump first switches to idle so the old animation
                        // does not linger.
                        if (!liveList.isNullOrEmpty() && nextLiveIndex >= liveCacheData.curIndex) {
                            if (nextLiveIndex != liveCacheData.curIndex) spineAdapter.playIdleAnimation()
                            nextLive(nextLiveIndex, bgmSeekToTime)
                        } else {// 如果之前的数据没有准备好，取当前缓存的数据并播放
                            // Otherwise the view model gets the cached entity back, downloads
                            // start again, and the cached list becomes liveList before playing.
                            mViewModel.mLiveEventListEntity =
                                com.evbero.live.pkg.v1.fragment.liveCacheData?.liveEventListEntity
                            mViewModel.preDownloadRes()
                            liveList = liveCacheData.liveList
                            nextLive(nextLiveIndex, bgmSeekToTime)
                        }
                    } else {
                        // No event is still running: a forced jump restarts from index 0, while a
                        // plain resume waits in idle for more data.
                        if (jumpProgress) {
                            nextLive(0)
                        } else {
                            spineAdapter.playIdleAnimation()
                            mViewModel.loadMoreLive()
                        }
                    }
                } else {
                    spineAdapter.playIdleAnimation()
                    mViewModel.loadMoreLive()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mViewModel.updateQuitTime()
        // Recorded for liveResume's CACHE_TIME check on the next resume.
        liveCacheData?.pauseTime = System.currentTimeMillis()
        bgmPlayer?.pause()
        soundPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        bgmPlayer?.release()
        soundPlayer?.release()
        spineAdapter.dispose()
    }

    /**
     * Each call takes over the single sound player: it resets it, sets a new listener and loads
     * the url, while a null url only stops playback.
     */
    private fun playSound(
        url: String?, loop: Boolean = false
    ) {
        val curTimeMillis = System.currentTimeMillis()
        mActivity.runOnUiThread {
            curSound = url
            val player = soundPlayer ?: getPlayer().also { soundPlayer = it }.apply {
                initPlayer()
                setVolume(1f, 1f)
            }
            player.reset()
            player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                override fun onPrepared() {
                    // Prepares that finish after a newer request are ignored, because curSound has
                    // already moved on.
                    if (url == curSound) {
                        LogUtils.e("对话开始播放")
                        val duration = player.duration
                        var seekTo = 1L
                        // Clips over 3000 ms skip ahead by the prepare time, scaled up. Example:
                        // 80 ms gives 108 ms and 500 ms gives 800 ms. Shorter clips start at 1 ms,
                        // and playback starts only when the clip is longer than the seek.
                        if (duration > 3000) {
                            // 按准备耗时向后跳，补偿加载延迟
                            val lastSessionTime = System.currentTimeMillis() - curTimeMillis
                            seekTo = if (lastSessionTime > 1) {
                                val multiple: Float = when {
                                    lastSessionTime < 100 -> 1.35f
                                    else -> 1.6f
                                }
                                (lastSessionTime * multiple).toLong()
                            } else lastSessionTime
                        }
                        LogUtils.e(">>> seekTo  $duration : $seekTo")
                        if (duration > seekTo) {
                            player.seekTo(seekTo)
                            player.start()
                        }
                    }
                }

                override fun onError() {
                }

                override fun onCompletion() {
                    LogUtils.e("对话播放完毕")
                    player.reset()
                }

                override fun onInfo(what: Int, extra: Int) {
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {
                }

            })
            player.setLooping(loop)
            // The file name is the part of the url after its last slash; a file with that name in
            // the audio cache is used in place of the network url.
            url?.let {
                val filePath = LiveV1SpineAdapter.PATH_LIVE_AUDIO_CACHE
                val fileName = it.substring(it.lastIndexOf("/") + 1)
                val file = File("$filePath/${fileName}")
                if (FileUtils.isFileExists(file)) {
                    player.setDataSource(file.path, null)
                    LogUtils.e("local source")
                } else {
                    player.setDataSource(it, null)
                    LogUtils.e("internet source")
                }
                player.prepareAsync()
            }
        }
    }

    private fun playBgm(
        url: String?, loop: Boolean = false, seekToTime: Long? = null
    ) {
        // Same url and no anchor means the music already playing is kept.
        if (curBgm == url && seekToTime == null) return
        LogUtils.e("seekToTime : $seekToTime")
        mActivity.runOnUiThread {
            curBgm = url
            val player = bgmPlayer ?: getPlayer().also { bgmPlayer = it }.apply {
                initPlayer()
                setVolume(1f, 1f)
            }
            player.reset()
            player.setLooping(loop)
            player.setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                override fun onPrepared() {
                    if (url == curBgm) {// 防止异步速度不同步
                        val duration = player.duration
                        var seekTo = 1L
                        if (duration > 3000) {
                            // seekToTime is an absolute time, and its distance from now is the
                            // seek. Anchors set by the other overload lie in the past, so offset
                            // is negative and the 1.35 factor applies. Example: an anchor 400 ms
                            // back seeks to 540 ms, while 12000 ms is used unscaled.
                            seekToTime?.let { seekToTime ->
                                val offset = seekToTime - System.currentTimeMillis()
                                seekTo = abs(offset)
                                if (seekTo in 1 until 2000) {
                                    val multiple: Float = when {
                                        offset < 100 -> 1.35f
                                        else -> 1.6f
                                    }
                                    seekTo = (seekTo * multiple).toLong()
                                }
                            }
                        }
                        LogUtils.e(">>> seekTo  $duration : $seekTo")
                        if (duration > seekTo) {
                            player.seekTo(seekTo)
                            player.start()
                        }
                    }
                }

                override fun onError() {
                }

                override fun onCompletion() {
                    player.reset()
                }

                override fun onInfo(what: Int, extra: Int) {
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {
                }

            })
            url?.let {
                val filePath = LiveV1SpineAdapter.PATH_LIVE_AUDIO_CACHE
                val fileName = it.substring(it.lastIndexOf("/") + 1)
                val file = File("$filePath/${fileName}")
                if (FileUtils.isFileExists(file)) {
                    player.setDataSource(file.path, null)
                    LogUtils.e("local source")
                } else {
                    player.setDataSource(it, null)
                    LogUtils.e("internet source")
                }
                player.prepareAsync()
            }
        }
    }

    private fun getPlayer() = VideoUtils.getPlayer(mContext)

    private fun showResError(skinMotionResourceInfo: SkinMotionResourceInfo?) {}
    /**
     * Opens the chat route for the avatar of the current event; nothing happens when curIndex is
     * outside liveList or the event has no content data.
     */
    internal fun toChat() {
        if (liveList.isNullOrEmpty() || liveList!!.size <= curIndex) return
        liveList!![curIndex].liveEventContentData?.let { data ->
            mContext.routerAct("chat/avatar/msg") { it.putExtra("data", ChatInputEntity(data.avatarId.toString())) }
        }
    }

    private fun onDebugBtnClick(v: View?) {
        val intent = Intent(context, LiveIndexActivity::class.java)
        val avatarId =
            mViewModel.mLiveEventListEntity?.liveEventList?.firstOrNull()?.avatarId
        if (avatarId != null) {
            intent.putExtra("avatarId", avatarId.toString())
        }
        startActivity(intent)
    }

    private fun onDebugEntityChanged(data: LiveEventListEntity) {
        isDebugChanged = true
        playBgm(null)
        playSound(null)
        liveCacheData = null
        mViewModel.getLiveTest(data)
    }

    private fun debugBtn(binding: FragmentLiveBinding) {}

    companion object {
        /**
         * Longest pause, in milliseconds, after which liveResume still continues the schedule
         * instead of going idle.
         */
        private const val CACHE_TIME = 20 * 1000
    }
}
