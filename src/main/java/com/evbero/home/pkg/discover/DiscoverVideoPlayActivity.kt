/*
 * Plays one video whose URL arrives as the "path" intent extra, with a back button, a play/pause
 * icon, a seek bar and current and total time labels. initView builds the player through
 * initPlayer, starts playback and the one-second polling loop in startTime, then wires up the
 * controls. The player's state listener sets the seek bar range and total time once the video is
 * prepared and swaps the icon, while the polling loop moves the seek bar and current time.
 * Lifecycle callbacks pause and resume the player, and onDestroy cancels the polling job before
 * releasing the player.
 */
package com.evbero.home.pkg.discover

import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.unitFormat
import com.evbero.common.ext.util.showToast
import com.evbero.common.video.exo.ExoVideoView
import com.evbero.common.video.ijk.IjkVideoView
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ActivityDiscovervideoplayBinding
import com.beltebex.router.Router
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

@Router(router = "home/discovervideoplay")
class DiscoverVideoPlayActivity : BaseVmActivity<ActivityDiscovervideoplayBinding, DiscoverPlayViewModel>() {

    /**
     * Assigned only in initPlayer, so it must run before anything reads playerView.
     */
    private lateinit var playerView: VideoView
    /**
     * Holds the job from the latest startTime call; a restart from the catch block replaces it, so
     * onDestroy cancels the newest loop.
     */
    var launchIn: Job? = null

    companion object{
        /**
         * Companion instances are shared by every instance of this activity, so the tap checks
         * span them rather than resetting per screen.
         */
        private val backTapCheck = DoubleTapCheck()
        private val playTapCheck = DoubleTapCheck()
    }

    override fun ActivityDiscovervideoplayBinding.initView(
        savedInstanceState: Bundle?,
    ) {

        initPlayer(this)

        val path = intent.getStringExtra("path")
        playerView.setUrl(path)
        playerView.start()
        // Must follow initPlayer, because the polling loop reads playerView.
        startTime()

        videoplayBack.setOnClickListener {
            // The click is dropped whenever isNotDoubleTap returns false.
            if (!backTapCheck.isNotDoubleTap()){
                return@setOnClickListener
            }

            finish()
        }

        playSeekPro.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean,
            ) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Seeks only while playing: a drag made while paused moves the bar but not the
                // playback position.
                if(playerView.isPlaying){
                    seekBar?.progress?.let { playerView.seekTo(it.toLong()) }
                }
            }
        })

        discoverVideoPlayicon.setOnClickListener {
            if (!playTapCheck.isNotDoubleTap()){
                return@setOnClickListener
            }

            if(playerView.isPlaying){
                playerView.pause()
            }else{
                // The completion handler seeks back to 0, so a tap after the video ends takes the
                // replay branch; any other paused position resumes from where it stopped.
                if(playerView.currentPosition == 0L){
                    playerView.replay(true)
                }else{
                    playerView.start()
                }
            }
        }
    }

    private fun initPlayer(binding: ActivityDiscovervideoplayBinding){
        // Devices below API 24 get the Ijk-based view; newer ones get the Exo-based view with
        // caching on.
        playerView = if(Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            IjkVideoView(mContext)
        }else{
            ExoVideoView(mContext).apply {
                setCacheEnabled(true)
            }
        }

        binding.playerRoom.addView(playerView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))

        playerView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT)
        playerView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {

                if (playState == VideoView.STATE_ERROR) {
                    "播放失败".showToast()
                } else {
                    when (playState) {
                        VideoView.STATE_PLAYBACK_COMPLETED -> {
                            // Resets the bar, the player position and the time label together, so
                            // the screen shows a rewound video with the play icon.
                            mDatabind.playSeekPro.progress = 0
                            playerView.seekTo(0)
                            mDatabind.timeCurrent.text = "00:00"
                            binding.discoverVideoPlayicon.setImageResource(R.mipmap.video_play_icon)
                        }
                        VideoView.STATE_PREPARED -> {
                            val total = playerView.duration.unitFormat()
                            mDatabind.timeTotal.text = total
                            // The bar uses the same units as duration and currentPosition, so with
                            // a duration of 90000 the max is 90000 and a position of 45000 puts
                            // the thumb halfway.
                            mDatabind.playSeekPro.max = playerView.duration.toInt()

                        }
                        VideoView.STATE_PLAYING ->{
                            binding.discoverVideoPlayicon.setImageResource(R.mipmap.video_stop_icon)
                        }
                        VideoView.STATE_PAUSED ->{
                            binding.discoverVideoPlayicon.setImageResource(R.mipmap.video_play_icon)
                        }
                    }
                }
            }
        })
    }

    private fun startTime(){
        LogUtils.e("startTime")
       // Emits isPlaying once a second on the main thread; onEach updates the bar and label only
       // when it is true, so they stay frozen while paused.
       launchIn = flow<Boolean> {
            while (true) {
                delay(1000)
                emit(playerView.isPlaying)
            }
        }
            .flowOn(Dispatchers.Main)
            .onEach {
                if(it){
                    val playTime = playerView.currentPosition.unitFormat()
                    mDatabind.playSeekPro.progress = playerView.currentPosition.toInt()
                    mDatabind.timeCurrent.text = playTime
                }
            }
            .catch {
                // An exception ends this flow; after a one-second wait a fresh loop is started.
                delay(1000)
               startTime()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(GlobalScope)
    }

    override fun onPause() {
        super.onPause()
        playerView.pause()
    }

    override fun onResume() {
        super.onResume()
        playerView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The polling job is cancelled before the player is released.
        launchIn?.cancel()
        playerView.release()
    }

    override fun ImmersionBar.initImmersionBar() {
        // fitsSystemWindows(false) lets the video draw under the status bar, and titleBarMarginTop
        // pushes the back button down below it.
        transparentNavigationBar()
            .statusBarDarkFont(false)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .titleBarMarginTop(mDatabind.videoplayBack)
            .init()
    }
}
