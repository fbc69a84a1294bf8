/*
 * Runs one voice call screen. Once the permissions are held, it reads an avatar id, call type and
 * request id from the intent and passes them to the view model. The view model's tellStatuLiveData
 * drives the rest: each status is written to both buttons' tags, so their clicks dispatch on it.
 * The status also starts or stops the vibration and the looping SoundPool ringback, and on IN_OFF
 * or OUT_OFF it plays a short tone and finishes the page after two seconds. Chat messages come in
 * over Bus as JSON, are parsed into VoiceMessageEntry, and those with a voiceUrl are queued in
 * playList. playSound plays that queue one clip at a time through a single MediaPlayer.
 */
package com.evbero.pkg.voicecall

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.os.Vibrator

import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ActivityVoicecallBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.util.showToast
import com.evbero.common.utils.MoshiHelper
import com.evbero.pkg.entity.VoiceMessageEntry
import com.iflytek.cloud.SpeechUtility

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import pub.devrel.easypermissions.EasyPermissions

import unnamed.Bus

/**
 * Intent extra keys; start() reads the same literal strings.
 */
const val VOICE_KEY_AVATARID = "avatarId"

const val VOICE_KEY_CALLREQUESTID = "callRequestId"

const val VOICE_KEY_CALLTYPE = "calltype"

class VoiceCallAcitivity :
    BaseVmActivity<ActivityVoicecallBinding, VocieCallViewModel>() {

    /**
     * Runs at construction, before any lifecycle callback, so the SoundPool already exists when
     * the first status change calls playwait.
     */
    init {
        SpeechUtility.createUtility(
            BaseApplication.getInstance(),
            "appid=YOUR_APP_ID"
        )
        initSoundPoll()
    }

    /**
     * Built in initSoundPoll and released in onDestroy; it is nullable, so every use goes through
     * ?.
     */
    var mSoundPoll: SoundPool? = null
    /**
     * Stream id returned by play() for the looping wait sound; stopAudio, the OUT_ON branch and
     * onDestroy stop it.
     */
    var waitId: Int? = null
    /**
     * Stream id of the end-of-call tone; only onDestroy stops it.
     */
    var duduId: Int? = null
    /**
     * Holds the most recently launched message flow for callTalkerType 9; onDestroy cancels it.
     */
    var launchIn: Job? = null
    private var hintJob: Job? = null

    /**
     * These live in the companion, so they are shared by every instance of this activity. There is
     * one per button, so a tap on one button does not count as a double tap on the other.
     */
    companion object {
        private val doubleTapCheck0 = DoubleTapCheck()
        private val doubleTapCheck1 = DoubleTapCheck()
    }

    val vibator: Vibrator by lazy { getSystemService(VIBRATOR_SERVICE) as Vibrator }

    val audioManager: AudioManager by lazy { getSystemService(Context.AUDIO_SERVICE) as AudioManager }

    /**
     * One player is reused for every clip through reset(). After an OFF status releases it,
     * playerReleased keeps playSound away from it.
     */
    val player: MediaPlayer by lazy { MediaPlayer() }


    override fun ImmersionBar.initImmersionBar() {
        barColor(R.color.common_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .navigationBarColor(android.R.color.transparent)
            .init()
    }

    /**
     * start() runs only when the permissions are already held. Otherwise it runs from
     * onPermissionsGranted, whose request code must match the 2 passed here.
     */
    override fun ActivityVoicecallBinding.initView(savedInstanceState: Bundle?) {
        viewmode = mViewModel
        setOnclickListeners()
        if (!EasyPermissions.hasPermissions(this@VoiceCallAcitivity, *voicecallpermissions)) {
            EasyPermissions.requestPermissions(
                this@VoiceCallAcitivity,
                "需要获取您的权限",
                2,
                *voicecallpermissions
            )
        } else {
            start()
        }
    }

    /**
     * Any denial shows a toast and closes the page, whatever the request code.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsDenied(requestCode, perms)
        "未获取权限，暂时无法使用语音通话功能".showToast()
        finish()
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        if (requestCode == 2) {
            start()
        }
    }

    /**
     * A missing calltype extra defaults to 9, which takes the outgoing branches in createObserver
     * and playSound. The type and request id are stored before the avatar lookup so later handlers
     * can read them. A null or empty avatar id closes the page.
     */
    fun start() {
        val avatorId = intent.getStringExtra("avatarId")
        val callType = intent.getIntExtra("calltype", 9)
        val callRequestId = intent.getStringExtra("callRequestId")
        mViewModel.callTalkerType = callType
        mViewModel.callRequestId = callRequestId
        if (avatorId.isNullOrEmpty()) {
            "获取角色信息失败".showToast()
            finish()
        } else {
            mViewModel.getAvatarInfoByID(avatorId, mContext)
        }

    }


    /**
     * Both handlers act on the status that the tellStatuLiveData observer stored in the view's
     * tag; a null tag does nothing. button1 hangs up, using ring_off for IN_* statuses and
     * call_off for OUT_* statuses, and passes the status name as the argument.
     */
    private fun setOnclickListeners() {
        mDatabind.button1.setOnClickListener {
            if (!doubleTapCheck0.isNotDoubleTap()) return@setOnClickListener
            val status = it.tag as VocieCallViewModel.VoiceCallStatus?
            status?.run {
                when (this) {
                    VocieCallViewModel.VoiceCallStatus.IN_WAIT -> {
                        mViewModel.ring_off("IN_WAIT")
                    }
                    VocieCallViewModel.VoiceCallStatus.IN_ON -> {
                        mViewModel.ring_off("IN_ON")
                    }
                    VocieCallViewModel.VoiceCallStatus.OUT_WAIT -> {
                        mViewModel.call_off("OUT_WAIT")
                    }
                    VocieCallViewModel.VoiceCallStatus.OUT_ON -> {
                        mViewModel.call_off("OUT_ON")
                    }
                    else -> {}
                }
            }
        }
        mDatabind.button2.setOnClickListener {
            if (!doubleTapCheck1.isNotDoubleTap()) return@setOnClickListener
            val status = it.tag as VocieCallViewModel.VoiceCallStatus?
            status?.run {
                when (this) {
                    VocieCallViewModel.VoiceCallStatus.IN_WAIT -> {
                        mViewModel.ring_on()
                        // Swapping the tag to OTHER makes a second tap before the next status
                        // update fall into else, so ring_on is not called twice.
                        it.tag = VocieCallViewModel.VoiceCallStatus.OTHER
                    }

                    VocieCallViewModel.VoiceCallStatus.IN_ON -> {
                        // Once the call is answered or dialling, button2 only toggles the speaker.
                        changAudio()
                    }

                    VocieCallViewModel.VoiceCallStatus.OUT_WAIT -> {
                        changAudio()
                    }
                    VocieCallViewModel.VoiceCallStatus.OUT_ON -> {
                        changAudio()
                    }
                    else -> {}

                }
            }
        }
    }

    private fun initSoundPoll() {
        val audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build()
        // Allows up to 100 simultaneous streams, tagged as music content.
        mSoundPoll = SoundPool.Builder().setMaxStreams(100).setAudioAttributes(audioAttributes).build()
    }

    fun startAudio() {
        if (vibator.hasVibrator()) {
            // Repeat index 0 loops the whole pattern: wait 200 ms, vibrate 400 ms, and repeat
            // until vibator.cancel() is called.
            vibator.vibrate(longArrayOf(200, 400), 0)
        }
        playwait()
    }

    /**
     * Loading is asynchronous, so the sound starts from the load-complete callback. A loop of -1
     * repeats it until stopped. SoundPool keeps only one such listener, so each call here or in
     * playDuDu replaces the previous one.
     */
    private fun playwait() {
        assets.openFd("wating.mp3").use { mSoundPoll?.load(it, 1) }
        mSoundPoll?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            waitId = soundPool?.play(sampleId, 1f, 1f, 1, -1, 1f)
        }
    }

    /**
     * A loop of 1 plays the tone twice: once, then one repeat. Priority 0 is lower than the wait
     * loop's 1.
     */
    private fun playDuDu() {
        assets.openFd("dudu.mp3").use { mSoundPoll?.load(it, 1) }
        mSoundPoll?.setOnLoadCompleteListener { soundPool, sampleId, status ->
            duduId = soundPool?.play(sampleId, 1f, 1f, 0, 1, 1f)
        }
    }

    /**
     * Stops only the vibration and the wait loop; the tone from playDuDu keeps playing.
     */
    private fun stopAudio() {
        vibator.cancel()
        waitId?.let { mSoundPoll?.stop(it) }

    }

    override fun createObserver() {
        super.createObserver()
        // Each message is parsed with Moshi. A null parse result skips all playback and end
        // checks. For callTalkerType 1, in_on runs for every message. Then either the clip is
        // queued and played, or, with no URL, a hang-up flag of true or a connected flag of false
        // ends the call.
        Bus.observe<String>("CLIENT_VOICE_CHAT_EVENT") {
            it?.run {
                val voiceBean = MoshiHelper.mosh.adapter<VoiceMessageEntry>(
                    object : MoshiHelper.TypeToken<VoiceMessageEntry>() {}.type
                ).fromJson(it)
                if (mViewModel.callTalkerType == 1) {
                    mViewModel.in_on()
                    voiceBean?.run {
                        if (this.voiceUrl != null) {
                            playList.add(PlayEntry(this.voiceUrl!!, this.callHangUpFlag, this.lineConnectedFlag, this.nextMessage ?: false))
                            playSound()
                        }else{
                            if (voiceBean?.callHangUpFlag == true) {
                                mViewModel.ring_off("IN_ON")
                                // return@run leaves only the run block, which skips the
                                // connected-flag check.
                                return@run
                            }
                            if (voiceBean?.lineConnectedFlag == false) {
                                mViewModel.ring_off("IN_ON")
                                return@run
                            }
                        }
                    }
                }
                // For type 9, each message goes through its own flow on the main thread. The flow
                // waits 3000 ms first when voice_statu is 1. With no URL and neither end flag set,
                // for example {voiceUrl:null, callHangUpFlag:false, lineConnectedFlag:true}, it
                // falls through to startListener.
                if (mViewModel.callTalkerType == 9) {
                    launchIn = flow {
                        if (mViewModel.voice_statu == 1) {
                            delay(3000)
                        }
                        emit(it)
                    }.onEach {
                        mViewModel.out_on()
                        voiceBean?.run {
                            if (this.voiceUrl != null) {
                                playList.add(PlayEntry(this.voiceUrl!!, this.callHangUpFlag, this.lineConnectedFlag, this.nextMessage ?: false))
                                playSound()
                            }else{
                                if (voiceBean?.callHangUpFlag == true) {
                                    mViewModel.call_off("OUT_ON")
                                    return@run
                                }
                                if (voiceBean?.lineConnectedFlag == false) {
                                    mViewModel.call_off("OUT_ON")
                                    return@run
                                }

                                mViewModel.startListener()
                            }
                        } ?: mViewModel.startListener()
                    }.catch {

                        // Catches exceptions thrown upstream of this operator, including ones from
                        // onEach, so they are logged instead of reaching MainScope.
                        LogUtils.e("launchInerrore   ")
                    }.launchIn(MainScope())
                }

            }
        }
        Bus.observe<String>("CLIENT_VOICE_CALL_CONNECT_HINT_EVENT") {
            val voiceBean = MoshiHelper.mosh.adapter<call_connect_responseData>(
                object : MoshiHelper.TypeToken<call_connect_responseData>() {}.type
            ).fromJson(it)
            voiceBean?.run {
                // Only a literal false counts. A null callConnectResult never schedules the
                // 3-second ring_off.
                if (this.callTalkerType == 9 && this.callConnectResult == false) {
                    //发起的时候没有通话,语音提示没有通话
                    hintJob = flow {
                        delay(3000)
                        emit(1)
                    }.onEach {
                        mViewModel.ring_off("IN_OFF")
                    }.launchIn(MainScope())
                }
            }
        }
        mViewModel.tellStatuLiveData.observe(this) {
            // The tags are set before the branch runs, so the click handlers always see the newest
            // status.
            mDatabind.button1.tag = it
            mDatabind.button2.tag = it
            when (it) {
                VocieCallViewModel.VoiceCallStatus.IN_WAIT -> {
                    startAudio()
                }
                VocieCallViewModel.VoiceCallStatus.IN_ON -> {
                    stopAudio()
                    mDatabind.button2.setImageResource(R.mipmap.switchaudio_icon)
                    mViewModel.startTime()
                }
                VocieCallViewModel.VoiceCallStatus.OUT_WAIT -> {
                    mDatabind.button2.setImageResource(R.mipmap.switchaudio_icon)
                    // An outgoing call plays the wait loop without vibrating and sends the call
                    // request at the same moment.
                    mViewModel.voiceCallRequest()
                    playwait()
                }
                VocieCallViewModel.VoiceCallStatus.OUT_ON -> {
                    stopAudio()
                    mDatabind.button2.setImageResource(R.mipmap.switchaudio_icon)
                    waitId?.let { it1 -> mSoundPoll?.stop(it1) }
                    mViewModel.startTime()
                }
                VocieCallViewModel.VoiceCallStatus.IN_OFF -> {
                    stopAudio()
                    mViewModel.stopListener()
                    mDatabind.button1.setImageResource(R.mipmap.ringover_icon)
                    // The flag is set before release, so any later playSound call from a message
                    // or a completion returns before touching the released player.
                    playerReleased = true
                    player.release()
                    playDuDu()
                    // Two seconds leaves time for the tone from playDuDu before the page closes.
                    closePage(2)
                }
                VocieCallViewModel.VoiceCallStatus.OUT_OFF -> {
                    stopAudio()
                    mViewModel.stopListener()
                    mDatabind.button1.setImageResource(R.mipmap.ringover_icon)
                    playerReleased = true
                    player.release()
                    playDuDu()
                    closePage(2)
                }
                else -> {}
            }

        }
    }

    /**
     * The delay is given in seconds: time 2 becomes 2000 ms. finish() is then called from the
     * Timer's own thread.
     */
    private fun closePage(time: Int) {
        Timer().schedule(object : TimerTask() {
            override fun run() {
                this@VoiceCallAcitivity.finish()
            }
        }, time * 1000L)
    }

    //转接扬声器
    fun changAudio() {
        // MODE_IN_COMMUNICATION is set on every toggle. The icon follows the new state: speaker on
        // shows switchaudio_icon, and speaker off shows switchaudio_icon_open.
        LogUtils.e("changAudiobefore" + audioManager.isSpeakerphoneOn)
        audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
        audioManager.isSpeakerphoneOn = !audioManager.isSpeakerphoneOn
        mDatabind.button2.setImageResource(if (audioManager.isSpeakerphoneOn) R.mipmap.switchaudio_icon else R.mipmap.switchaudio_icon_open)
    }

    /**
     * A FIFO queue. The head stays in the list while it plays and is removed only when it
     * completes.
     */
    var playList: MutableList<PlayEntry> = ArrayList()
    private var playerReleased = false
    /**
     * Returns early while a clip is playing. A clip queued meanwhile is picked up only when an
     * entry with haveNext true completes, or by a later call.
     */
    internal fun playSound() {
        LogUtils.e("playSound:" + playList.size)
        if (playerReleased) return
        if (player.isPlaying) {
            LogUtils.e("正在播放")
            return
        }
        if (playList.size > 0) {
            LogUtils.e("正在播放")
            // Peeks at the head without removing it, so a second call while preparing would pick
            // the same entry.
            val data = playList.get(0)
            LogUtils.e("播放"+data.url)
            player.apply {
                setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
                reset()
                setDataSource(data.url)
                prepareAsync()

                setOnPreparedListener {
                    it?.start()
                }
                // After each clip: a hangUpFlag of true, or a lineConnectedFlag of false, ends the
                // call; a null hang-up flag counts as not hung up. Example: with
                // [A(haveNext=true), B(haveNext=false)], A completes and playSound plays B. B then
                // completes, and startListener runs.
                setOnCompletionListener {
                    LogUtils.e("播放完成 hangUpFlag "+data.hangUpFlag+"lineConnectedFlag "+data.lineConnectedFlag+ " haveNext"+data.haveNext)
                    playList.remove(data)
                    if (data.hangUpFlag == true) {
                        if (mViewModel.callTalkerType==9){
                            mViewModel.call_off("OUT_ON")
                        }else{
                            mViewModel.ring_off("IN_ON")
                        }
                    } else {
                        if (data.lineConnectedFlag == false) {
                            if (mViewModel.callTalkerType==9){
                                mViewModel.call_off("OUT_ON")
                            }else{
                                mViewModel.ring_off("IN_ON")
                            }
                        }
                    }
                    if (data.haveNext){
                        LogUtils.e("还有下一个")
                        playSound()
                    }else{
                        LogUtils.e("没有了")
                        mViewModel.startListener()
                    }

                }
            }
        }
    }

    /**
     * Stops both streams, cancels both flows, then releases the pool, the recogniser and the
     * player and clears the queue.
     */
    override fun onDestroy() {
        super.onDestroy()
        vibator.cancel()
        waitId?.let { mSoundPoll?.stop(it) }
        duduId?.let { mSoundPoll?.stop(it) }
        launchIn?.cancel()
        hintJob?.cancel()
        mSoundPoll?.release()
        mViewModel.mIat?.destroy()
        mViewModel.mIat = null
        player.release()
        playList.clear()

    }


}
