/*
 * Hosts a libGDX render view for a Spine skeleton inside an activity layout and drives that
 * skeleton, plus a dialogue-sound player, from a row of buttons. initView builds a translucent GL
 * view around the TestAdapter listener, adds it to the room container, then wires each button. The
 * first button loads the skeleton on the GL thread, and most of the other handlers read
 * spineBoy.bgSpine, which stays null until then. Animation changes that carry audio call
 * playSound, which reuses one ExoMediaPlayer whose listener starts playback once preparation
 * finishes. onPause and onDestroy pause and release that player.
 */
package com.evbero.spine_libgdx

import android.animation.ValueAnimator
import android.graphics.PixelFormat
import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import com.badlogic.gdx.Gdx
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.esotericsoftware.spine.AnimationState
import com.esotericsoftware.spine.Event
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.video.exo.ExoMediaPlayer
import com.evbero.common.video.exo.ExoMediaSourceHelper
import com.evbero.spine_libgdx.base.SpineUtils
import com.evbero.spine_libgdx.base.SpineVmActivity
import com.evbero.spine_libgdx.base.addAnimation
import com.evbero.spine_libgdx.base.clearTrack
import com.evbero.spine_libgdx.base.setAnimation
import com.evbero.spine_libgdx.databinding.ActivitySpineTestBinding
import com.beltebex.router.Router
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import xyz.doikki.videoplayer.player.AbstractPlayer

@Router(router = "spine/test")
class SpineTestActivity : SpineVmActivity<ActivitySpineTestBinding, SpineTestViewModel>() {

    /**
     * Created on the first playSound call, which initView makes right away, and reused by every
     * later call.
     */
    private var soundPlayer: ExoMediaPlayer? = null

    /**
     * The checkers live in the companion object, so they are shared by every instance of this
     * activity. Each button has its own checker, and a click goes on only when that checker's
     * isNotDoubleTap returns true.
     */
    companion object {
        private val tapSetAnimate = DoubleTapCheck()
        private val tapSetAnimate2 = DoubleTapCheck()
        private val tapSetAnimate3 = DoubleTapCheck()
        private val tapBtn4 = DoubleTapCheck()
        private val tapBtn5 = DoubleTapCheck()
        private val tapBtn6 = DoubleTapCheck()
        private val tapBtn7 = DoubleTapCheck()
        private val tapBtn8 = DoubleTapCheck()
        private val tapBtn9 = DoubleTapCheck()
        private val tapBtn10 = DoubleTapCheck()
        private val tapBtn11 = DoubleTapCheck()
        private val tapBtn12 = DoubleTapCheck()
        private val tapBtn13 = DoubleTapCheck()
        private val tapBtn14 = DoubleTapCheck()
    }

    var spineBoyView: View? = null
    /**
     * The libGDX listener behind the GL view; its bgSpine is the skeleton that every button acts
     * on.
     */
    var spineBoy: TestAdapter = TestAdapter()

    /**
     * Looked up lazily, so the helper is first fetched when playSound receives a non-null url.
     */
    private val mHelper: ExoMediaSourceHelper by lazy {
        ExoMediaSourceHelper.getInstance(mContext)
    }

    override fun ActivitySpineTestBinding.initView(savedInstanceState: Bundle?) {
        // Requesting 8 bits for red, green, blue and alpha gives the surface an alpha channel,
        // which the translucent pixel format below needs for transparent areas to show what is
        // behind the view.
        val config = AndroidApplicationConfiguration()
        config.r = 8
        config.g = 8
        config.b = 8
        config.a = 8
        spineBoyView = initializeForView(spineBoy, config)

        if (spineBoyView is SurfaceView) {
            val glView = spineBoyView as SurfaceView
            glView.holder.setFormat(PixelFormat.TRANSLUCENT)
        }

        // -1 by -1 is MATCH_PARENT for both sides, so the render view fills the room container.
        room.addView(spineBoyView, ViewGroup.LayoutParams(-1, -1))

        // With a null url this only creates and resets the player, so later calls find it ready
        // and no sound plays yet.
        playSound(null)

        // Attaches here if bgSpine already exists at this point. A spine created later by the
        // button gets the same listener when it is created.
        val spineEventListener = object : AnimationState.AnimationStateAdapter() {
            override fun event(entry: AnimationState.TrackEntry?, event: Event?) {
                super.event(entry, event)
                LogUtils.e(entry, event?.data?.audioPath)
            }
        }
        spineBoy.bgSpine?.state?.addListener(spineEventListener)

        btnSetAnimate.setOnClickListener {
            if (!tapSetAnimate.isNotDoubleTap()) return@setOnClickListener
            if (spineBoy.bgSpine == null) {
                val atlasFile = Gdx.files.internal("bangongzhuo/bgz.atlas")
                val jsonFile = Gdx.files.internal("bangongzhuo/bgz.json")
                // the spine has to be created on the GL thread
                Gdx.app.postRunnable {
                    spineBoy.bgSpine = SpineUtils.createSpine(atlasFile, jsonFile)
                    spineBoy.bgSpine?.state?.addListener(spineEventListener)
                    // The first creation sets trackTime to -1 on the returned entry, while the
                    // else branch below leaves trackTime as the call set it; both then start
                    // day1.mp3.
                    spineBoy.bgSpine.setAnimation(
                        "122667_day1",
                        false,
                        0
                    )?.apply {
                        LogUtils.e(">>> $trackTime : $animationStart  mixDuration : $mixDuration mixTime : $mixTime animationLast : $animationLast")
                        this.trackTime = -1f
                        playSound("day1.mp3")
                    }
                }
            } else {
                spineBoy.bgSpine.setAnimation(
                    "122667_day1",
                    false,
                    0
                )?.apply {
                    LogUtils.e(">>> $trackTime : $animationStart  mixDuration : $mixDuration mixTime : $mixTime animationLast : $animationLast")
                    playSound("day1.mp3")
                }
            }
        }

        btnSetAnimate2.setOnClickListener {
            if (!tapSetAnimate2.isNotDoubleTap()) return@setOnClickListener
            // playSound(null) resets the player without loading a new source, which stops any day1
            // audio still playing.
            spineBoy.bgSpine.setAnimation("idle", false, 0)?.apply {
                playSound(null)
            }
        }

        btnSetAnimate3.setOnClickListener {
            if (!tapSetAnimate3.isNotDoubleTap()) return@setOnClickListener
            // shoot loop
            spineBoy.bgSpine.addAnimation("shoot", true, 0f, 2)?.apply {
                this.alpha = 1f
            }
        }

        btn4.setOnClickListener {
            if (!tapBtn4.isNotDoubleTap()) return@setOnClickListener
        }

        btn5.setOnClickListener {
            if (!tapBtn5.isNotDoubleTap()) return@setOnClickListener
            // The zoom is written directly and nothing on this screen sets it back.
            spineBoy.camera.zoom = 0.5f
        }

        btn6.setOnClickListener {
            if (!tapBtn6.isNotDoubleTap()) return@setOnClickListener
            spineBoy.bgSpine.clearTrack(1)
        }

        btn7.setOnClickListener {
            if (!tapBtn7.isNotDoubleTap()) return@setOnClickListener
            spineBoy.bgSpine.clearTrack(2)
        }

        btn8.setOnClickListener {
            if (!tapBtn8.isNotDoubleTap()) return@setOnClickListener
            // y is assigned, not added, so tapping again leaves the skeleton where it is; btn9
            // sets the opposite value.
            spineBoy.bgSpine?.skeleton?.y = 300f
        }

        btn9.setOnClickListener {
            if (!tapBtn9.isNotDoubleTap()) return@setOnClickListener
            spineBoy.bgSpine?.skeleton?.y = -300f
        }

        btn10.setOnClickListener {
            if (!tapBtn10.isNotDoubleTap()) return@setOnClickListener
            // Animates from the root bone's current scaleX, or from 1 when the spine or bone is
            // missing, to 0.5 over 500 ms. Each frame writes the same value to scaleX and scaleY,
            // so a differing scaleY jumps to match on the first frame. The bone is looked up again
            // every frame, so a replaced bgSpine is still followed.
            ValueAnimator.ofFloat(
                spineBoy.bgSpine?.skeleton?.findBone("root")?.scaleX ?: 1f,
                0.5f
            ).apply {
                addUpdateListener {
                    (it.animatedValue as? Float)?.let { value ->
                        spineBoy.bgSpine?.skeleton?.findBone("root")?.apply {
                            this.scaleX = value
                            this.scaleY = value
                        }
                    }
                }
                duration = 500L
            }.start()
        }

        btn11.setOnClickListener {
            if (!tapBtn11.isNotDoubleTap()) return@setOnClickListener
            // Same tween as btn10 but ending at 2.
            ValueAnimator.ofFloat(
                spineBoy.bgSpine?.skeleton?.findBone("root")?.scaleX ?: 1f,
                2f
            ).apply {
                addUpdateListener {
                    (it.animatedValue as? Float)?.let { value ->
                        spineBoy.bgSpine?.skeleton?.findBone("root")?.apply {
                            this.scaleX = value
                            this.scaleY = value
                        }
                    }
                }
                duration = 500L
            }.start()

        }

        btn12.setOnClickListener {
            if (!tapBtn12.isNotDoubleTap()) return@setOnClickListener
            // Same tween as btn10 but ending at 1, the unscaled size.
            ValueAnimator.ofFloat(
                spineBoy.bgSpine?.skeleton?.findBone("root")?.scaleX ?: 1f,
                1f
            ).apply {
                addUpdateListener {
                    (it.animatedValue as? Float)?.let { value ->
                        spineBoy.bgSpine?.skeleton?.findBone("root")?.apply {
                            this.scaleX = value
                            this.scaleY = value
                        }
                    }
                }
                duration = 500L
            }.start()
        }

        btn13.setOnClickListener {
            if (!tapBtn13.isNotDoubleTap()) return@setOnClickListener
            val folder = spineBoy.bgSpine?.skeleton?.findBone("root")
            val targetBone = spineBoy.bgSpine?.skeleton?.findBone("zuiba1")
            if (targetBone != null && folder != null) {
                // Setting scale does not recompute the bones' world values; the worldX and worldY
                // read below are whatever the last world-transform update left.
                folder.scaleX = 2f
                folder.scaleY = 2f

                // When the root's worldY is 0, the target's worldY counts twice. For example, with
                // root worldY 0, target worldY 100 and a screen height of 1920, p = 0 - 200 + 960
                // = 760. With root worldY 50 and target worldY 100, p = 50 - 100 + 960 = 910. The
                // screen height is halved with integer division, so 1921 also gives 960.
                val p = folder.worldY - (if (folder.worldY == 0f) targetBone.worldY * 2 else targetBone.worldY) + ScreenUtils.getScreenHeight() / 2
                LogUtils.e(" $p   root.worldY: ${folder.worldY} targetBone.worldY: ${targetBone.worldY} screenHeight / 2: ${ScreenUtils.getScreenHeight() / 2}")
                spineBoy.bgSpine?.skeleton?.y = p
                // Shifts the skeleton horizontally by the gap between the root and the target
                // bone's world x.
                spineBoy.bgSpine?.skeleton?.x =
                    folder.worldX - targetBone.worldX
            }
        }

        btn14.setOnClickListener {
            if (!tapBtn14.isNotDoubleTap()) return@setOnClickListener
            val folder = spineBoy.bgSpine?.skeleton?.findBone("root")
            val targetBone = spineBoy.bgSpine?.skeleton?.findBone("shou1")
            if (targetBone != null && folder != null) {
                folder.scaleX = 2f
                folder.scaleY = 2f
                // The same placement as btn13 without the zero case: root worldY 0, target worldY
                // 100 and screen height 1920 give y = 860.
                spineBoy.bgSpine?.skeleton?.y =
                    folder.worldY - targetBone.worldY + ScreenUtils.getScreenHeight() / 2
                spineBoy.bgSpine?.skeleton?.x =
                    folder.worldX - targetBone.worldX
            }
        }
    }

    //播放对话
    private fun playSound(url: String? = null, isLoop: Boolean = false) {
        // Each call starts a fresh coroutine on the main dispatcher, so the player is created and
        // driven on the main thread.
        MainScope().launch {
            soundPlayer = soundPlayer
                ?: ExoMediaPlayer(mContext).apply {
                    this.initPlayer()
                    setVolume(1f, 1f)
                    setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                        override fun onCompletion() {
                            LogUtils.e("\u5bf9\u8bdd\u64ad\u653e\u5b8c\u6bd5")
                            // Resetting after a clip ends leaves the player idle and ready for the
                            // next setDataSource.
                            this@apply.reset()
                        }

                        override fun onPrepared() {
                            LogUtils.e("\u5bf9\u8bdd\u5f00\u59cb\u64ad\u653e")
                            // Playback begins here, not in playSound: prepareAsync below finishes
                            // asynchronously and then lands in this callback.
                            this@apply.start()
                        }

                        override fun onError() {
                        }

                        override fun onInfo(what: Int, extra: Int) {
                        }

                        override fun onVideoSizeChanged(width: Int, height: Int) {
                        }
                    })
                }
            soundPlayer?.apply {
                // Every call resets first, so a new clip replaces whatever was playing, and a null
                // url just stops it.
                reset()
                setLooping(isLoop)
                if (null != url) {
                    setDataSource(
                        mHelper.getMediaSource(
                            "asset:///bangongzhuo/$url",
                            null,
                            false
                        )
                    )
                    LogUtils.e("local source")
                    prepareAsync()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only pauses. Nothing here resumes the clip, so it stays paused until another playSound
        // call.
        soundPlayer?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player when the activity is destroyed; the field is not cleared afterwards.
        soundPlayer?.release()
    }
}
