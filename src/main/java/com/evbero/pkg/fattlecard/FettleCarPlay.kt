/*
 * Plays one card's audio track and shows the card's full-screen image. It reads a card id from the
 * launching intent and asks the view model to load that card. When dataLive delivers the entry,
 * initMusic prepares the shared MediaPlayer in the background and enables the play button only
 * once the player is prepared. The play button toggles start and pause through startPlay; while
 * playing, a coroutine polls the position once a second to move the seek bar and the current-time
 * text. onDestroy cancels that job and releases the player, so the player must not be used
 * afterwards.
 */
package com.evbero.pkg.fattlecard

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ActivityFettercardPlayBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.binding.ImageViewBindAdapter
import com.evbero.common.ext.unitFormat
import com.evbero.common.ext.util.showToast
import com.beltebex.router.Router
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.SmartGlideImageLoader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

@Router(router = "chat/avatar/fettle")
class FettleCarPlay : BaseVmActivity<ActivityFettercardPlayBinding, FettleCarPlayViewModel>() {
    /**
     * Polling job from startGetCurrent, kept so a new start can cancel the previous loop and
     * onDestroy can stop it.
     */
    var launchIn: Job? = null
    /**
     * Created on first access, one per activity, and released in onDestroy.
     */
    val player: MediaPlayer by lazy {
        MediaPlayer()
    }

    override fun ActivityFettercardPlayBinding.initView(savedInstanceState: Bundle?) {
        setToolBar(arrayOf<View>(playIvClose, playTvTitle, playIvSeebig), playIvClose)
        viewmodlel = mViewModel
        playIvPlay.setOnClickListener {
            // Taps that the playDoubleTap check rejects are ignored.
            if (!playDoubleTap.isNotDoubleTap()) return@setOnClickListener
            // Starts playback when the player is idle, otherwise pauses it.
            startPlay(!player.isPlaying)
        }
        playSeekPro.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            // Seeks only when the user lets go of the bar; progress is in milliseconds because max
            // is set to the duration on prepare.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player.seekTo(seekBar.progress)
            }
        })
        val cardId = intent.getStringExtra("cardId")
        // A missing or empty id shows a toast and closes the screen before any request is made.
        if (cardId.isNullOrEmpty()) {
            "获取卡片id错误".showToast()
            finish()
            return
        }
        // cardId is non-null past the check above, so this block always runs.
        cardId?.let {
            mViewModel.getFatterCardInfo(cardId)
        }
        playIvSeebig.setOnClickListener {
            if (!seeBigDoubleTap.isNotDoubleTap()) return@setOnClickListener
            // Opens an image viewer anchored on playIvSeebig; the URL is null if no card entry has
            // loaded yet.
            XPopup.Builder(mContext)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗对象，推荐设置这个
                .autoOpenSoftInput(false)
                .asImageViewer(
                    mDatabind.playIvSeebig,
                    mViewModel.fetterInfoEntry.get()?.screenImageResource?.resourceUrl,
                    false,
                    0,
                    -1,
                    0,
                    true,
                    Color.BLACK,
                    SmartGlideImageLoader(),
                    { popupView, position -> }
                )
                .show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the polling first so the loop stops reading player before release.
        launchIn?.cancel()
        player.pause()
        player.release()
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.dataLive.observe(this) {
            initMusic(it.audioResource?.resourceUrl)
        }
    }

    override fun ImmersionBar.initImmersionBar() {
        barColor(R.color.common_transparent).fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(mDatabind.playIvSeebig).navigationBarColor(android.R.color.transparent)
            .init()

    }

    companion object {
        /**
         * Companion fields are shared by every instance of this activity.
         */
        private val playDoubleTap = DoubleTapCheck()
        private val seeBigDoubleTap = DoubleTapCheck()
    }

    private fun playmusic() {
        // The guard stops an already playing player from getting a second polling loop.
        if (!player.isPlaying) {
            player.start()
            startGetCurrent()
            // Syncs the bar at once instead of waiting for the first one-second tick.
            mDatabind.playSeekPro.progress = player.currentPosition
        }
    }

    private fun startGetCurrent() {
        launchIn?.cancel()
        // Emits isPlaying every 1000 ms on Dispatchers.Default; the UI updates run on Main in a
        // MainScope not tied to the activity, which is why onDestroy cancels the job.
        launchIn = flow {
            while (true) {
                emit(player.isPlaying)
                delay(1000)

            }
        }.flowOn(Dispatchers.Default).onCompletion {
        }.onEach {
            // While paused, ticks emit false and leave the UI as it is; the loop keeps running
            // until it is cancelled.
            if (it) {
                mDatabind.playSeekPro.progress = player.currentPosition
                mViewModel.current_time.set(player.currentPosition.unitFormat())
                LogUtils.e("flowOn.........." + player.currentPosition.unitFormat())
            }
        }.flowOn(Dispatchers.Main).launchIn(MainScope())
    }

    /**
     * true starts playback and shows the pause icon; false pauses and shows the play icon.
     */
    fun startPlay(isplay: Boolean) {
        if (isplay) {
            playmusic()
            ImageViewBindAdapter.circleImageUrl(mDatabind.playIvPlay, R.mipmap.pause_icon)
        } else {
            player.pause()
            ImageViewBindAdapter.circleImageUrl(mDatabind.playIvPlay, R.mipmap.play_icon)
        }

    }


    fun initMusic(path: String?) {
        // With no audio URL the play button and seek bar are hidden.
        if (path.isNullOrEmpty()) {
            //隐藏播放控件
            mDatabind.playIvPlay.visibility = View.GONE
            mDatabind.seekProLayout.visibility = View.GONE
        } else {
            //显示播放控件
            mDatabind.playIvPlay.visibility = View.VISIBLE
            // Disabled until onPrepared so a tap cannot start an unprepared player.
            mDatabind.playIvPlay.isEnabled = false
            mDatabind.seekProLayout.visibility = View.VISIBLE
            player.setDataSource(path)
            player.prepareAsync()
            player.setOnPreparedListener {
                mViewModel.total_time.set(it.duration.unitFormat())
                mDatabind.playIvPlay.isEnabled = true
                // Max equals the duration in ms, so a 90 s clip gives 90000, matching
                // currentPosition units.
                mDatabind.playSeekPro.max = it.duration
            }
            player.setOnCompletionListener {
                mDatabind.playIvPlay.isEnabled = true
                ImageViewBindAdapter.circleImageUrl(mDatabind.playIvPlay, R.mipmap.play_icon)
                // Snaps the bar to the end and copies the total time into the current time, since
                // the last poll may be up to a second behind.
                mDatabind.playSeekPro.progress = mDatabind.playSeekPro.max
                mViewModel.current_time.set(mViewModel.total_time.get())
            }

        }
    }
}
