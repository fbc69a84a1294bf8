/*
 * Plays one companion's audio track on a record-player style screen, opened with an
 * avatarCompanion passed in the intent. A MediaPlayer is prepared asynchronously, and a play tap
 * can start sound only after the prepared callback has run. Each tap also swings a pointer view
 * and spins or pauses a dish animator that is built once and reused. While playing, a one-second
 * coroutine poll copies the player position into the seek bar and the view model's current time,
 * and dragging the bar seeks the player.
 */
package com.evbero.pkg.accompany

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.chat.pkg.R
import com.evbero.chat.pkg.databinding.ActivityAccompanyPlayBinding
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.binding.ImageViewBindAdapter
import com.evbero.common.ext.unitFormat
import com.evbero.pkg.entity.avatarCompanion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AccompanyPlayActivity : BaseVmActivity<ActivityAccompanyPlayBinding, AccompanyPlayViewModle>() {


    companion object{//防多击事件检查对象
        /**
         * Held in the companion, so these debounce checks are shared by every instance of this
         * screen rather than created per activity.
         */
        private val playClickCheck=DoubleTapCheck();
        private val dishClickCheck=DoubleTapCheck();
        private val switchClickCheck=DoubleTapCheck()
    }




    /**
     * Built by getAnimation on first use and kept for the activity's life, so pause and resume
     * continue from the same angle.
     */
    var dishanimation: ObjectAnimator?=null//dish动画对象

    /**
     * Job of the position poll, kept so that a new poll or onDestroy can cancel the previous one.
     */
    var launchIn: Job?=null

    /**
     * Set only in the prepared callback; playmusic will not start the player until it is true.
     */
    private var prepared=false




    val player by lazy {
        MediaPlayer()
    }


    fun initMusic(path:String){
        player.setDataSource(path)
        player.prepareAsync()
        player.setOnPreparedListener {
            mViewModel.total_time.set(it.duration.unitFormat())
            // Duration is in milliseconds, so the bar's range matches player positions directly: a
            // 90000 ms track gives max 90000.
            mDatabind.playSeekPro.max=it.duration
            prepared=true
        }
        // Restores the stopped look: bar pinned at the end, dish paused, pointer swung back and
        // play icon shown; the poll keeps running but skips updates while isPlaying is false.
        player.setOnCompletionListener{
            mDatabind.playIvPlay.isEnabled=true
            mDatabind.playSeekPro.progress=mDatabind.playSeekPro.max
            dishanimation?.pause()
            mDatabind.playIvPointer.animate()
                .setDuration(500)
                .rotation(0f)
                .start()
            ImageViewBindAdapter.circleImageUrl(mDatabind.playIvPlay,R.mipmap.play_icon)
        }
    }



    override fun ActivityAccompanyPlayBinding.initView(savedInstanceState: Bundle?) {

        setToolBar(arrayOf<View>(playIvClose, playTvTitle, playIvSwitch), playIvClose)

        viewmodlel=mViewModel

        // Each accepted tap plays when the player is not playing and pauses it otherwise.
        var isplay=false
        playIvPlay.setOnClickListener {
            if (!playClickCheck.isNotDoubleTap()) return@setOnClickListener
            isplay=!player.isPlaying
            startPlay(isplay)
        }

        playSeekPro.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress uses the same milliseconds as the player, so the drop position is
                // passed straight to seekTo; changes during the drag are ignored.
                player.seekTo(seekBar.progress)
            }

        })


        // Requires the launching intent to carry an avatarCompanion under the key "data".
        val data=intent.getSerializableExtra("data") as avatarCompanion

        data.audioResource?.resourceUrl?.let{
            initMusic(it)
        }

        // The same URL feeds the round head icon and a Glide preload with no target view, whose
        // listener blurs the bitmap into the background.
        data.imageResource?.resourceUrl?.let { url ->
            ImageViewBindAdapter.circleImageUrl(playIvHeadicon,url)
            Glide.with(mContext)
                .asBitmap()
                .load(url)
                .addListener(BackgroundBlurListener(this))
                .preload()
        }


        playTvTitle.text=data.name



        // The dish tap and the switch button both flip the same voice/text flag, each behind its
        // own debounce check.
        playRlDish.setOnClickListener{
            if (!dishClickCheck.isNotDoubleTap()) return@setOnClickListener
            mViewModel.voiceOrText.set(!mViewModel.voiceOrText.get())
        }

        mDatabind.content=data.content

        playIvSwitch.setOnClickListener {
            if (!switchClickCheck.isNotDoubleTap()) return@setOnClickListener
            mViewModel.voiceOrText.set(!mViewModel.voiceOrText.get())
        }
    }

    /**
     * Transparent bars with content drawn beneath them and light status icons; the switch button
     * is pushed down by the status bar height so it stays uncovered.
     */
    override fun ImmersionBar.initImmersionBar() {
        apply {
            this.barColor(R.color.common_transparent)
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(mDatabind.playIvSwitch)
            .navigationBarColor(android.R.color.transparent)
            .init()
        }
    }

    fun startPlay(isplay:Boolean){
        // The animator is created on the first call only, and later calls return the stored one.
        getAnimation(mDatabind.playRlDish).also {
            dishanimation=it
        }

        if(isplay){
            playmusic()
            //播放时指针旋转然后恢复播放
            mDatabind.playIvPointer.animate()
                .setDuration(500)
                .rotation(30f)
                .withEndAction{
                    // Runs after the 500 ms swing; a paused animator resumes at its current angle,
                    // otherwise it starts from 0.
                    dishanimation?.apply{
                        if (isPaused){
                            resume()
                        }else{
                            start()
                        }
                    }
                }
                .start()


            ImageViewBindAdapter.circleImageUrl(mDatabind.playIvPlay,R.mipmap.pause_icon)
        }else{
            //停止播放时停止动画并将指针归为
            dishanimation?.pause()
            mDatabind.playIvPointer.animate()
                .setDuration(500)
                .rotation(0f)
                .start()
            // Paused rather than stopped, so the next start continues from the same position.
            player.pause()
            ImageViewBindAdapter.circleImageUrl(mDatabind.playIvPlay,R.mipmap.play_icon)
        }

    }

    /**
     * 创建播放任务并开始播放
     */
    private fun playmusic(){
        // A tap while already playing, or any tap before preparation finishes, leaves the player
        // untouched; the bar is set at once instead of waiting a second for the first poll.
        if (prepared && !player.isPlaying) {
            player.start()
            startGetCurrent()
            mDatabind.playSeekPro.progress=player.currentPosition

        }
    }

    private fun startGetCurrent(){
        // Cancelling first keeps at most one poll alive per activity.
        launchIn?.cancel()
        // Emits the playing state once a second on a background dispatcher; the UI updates below
        // run on Main because each flowOn affects only the operators above it.
        launchIn= flow {
            while (true) {
                delay(1000)
                emit(player.isPlaying)
            }
        }.flowOn(Dispatchers.Default)
            .onEach {
                if (it) {
                    mDatabind.playSeekPro.progress=player.currentPosition
                    mViewModel.current_time.set(player.currentPosition.unitFormat())
                }
            }
            .catch {
                // On any error, the poll waits a second and then starts a fresh one.
                delay(1000)
                startGetCurrent()
            }
            .flowOn(Dispatchers.Main)
            .launchIn(GlobalScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The poll runs in GlobalScope and is not tied to the activity, so it is cancelled here
        // before the player is released.
        launchIn?.cancel()
        dishanimation?.cancel()
        player.pause()
        player.release()

    }

    private fun getAnimation(view: View?): ObjectAnimator? {
        if (dishanimation == null) {
            val objectAnimator = ObjectAnimator.ofFloat(
                view,
                "rotation",
                *floatArrayOf(0f, 360f)
            )
            // One full 0 to 360 degree turn every 20 seconds at constant speed.
            objectAnimator.duration = 20000
            objectAnimator.interpolator = LinearInterpolator()
            objectAnimator.repeatCount = -1 //until stopped

            dishanimation= objectAnimator
        }
        return dishanimation
    }






}
