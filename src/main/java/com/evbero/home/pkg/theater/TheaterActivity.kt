/*
 * Runs one story chapter on screen. On creation it asks the view model for the chapter detail
 * using the routed id, and taps on the background or review button move the view model forwards or
 * backwards. The view model's curBgm, curSound and chapterEnd live data drive the rest. Each new
 * music or dialogue URL resets and reuses one lazily created player per channel, and the chapter
 * end hides the stage and shows reward popups before going back to the main route. Both players
 * pause and resume with the activity and are released in onDestroy.
 */
package com.evbero.home.pkg.theater

import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTap
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.ext.setNavigationBar
import com.evbero.common.video.VideoUtils
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.ActivityTheaterBinding
import com.evbero.home.pkg.entity.story.ChapterAwardEntity
import com.evbero.home.pkg.popup.EarnRewardsPopup
import com.evbero.home.pkg.popup.HomeCharacterDialoguePopup
import com.evbero.live.export.liveService
import com.beltebex.router.Router
import com.beltebex.router.getRouterLong
import com.beltebex.router.toActivity
import xyz.doikki.videoplayer.player.AbstractPlayer

@Router(router = "home/theater")
class TheaterActivity : BaseVmActivity<ActivityTheaterBinding, TheaterViewModel>(), View.OnClickListener {
    /**返回箭头*/
    companion object {
        /**
         * Kept in the companion, so every instance of this activity shares one checker for the
         * back arrow.
         */
        private val backTapCheck = DoubleTapCheck()
    }

    private var bgmPlayer: AbstractPlayer? = null
    private var soundPlayer: AbstractPlayer? = null
    /**
     * Latest requested URL for each channel; onPrepared starts playback only while it still equals
     * the view model's current value, so a late prepare of a replaced clip stays silent.
     */
    private var bgmUrl: String? = null
    private var soundUrl: String? = null

    override fun ActivityTheaterBinding.initView(savedInstanceState: Bundle?) {
        this@TheaterActivity.setToolBar(arrayOf<View>(ivBack, homeIvMenu))
        this@TheaterActivity.setNavigationBar(homeIvTheaterReview, homeIvTheaterAutoplay)
        ivBack.setOnClickListener {
            if (backTapCheck.isNotDoubleTap()) {
                onBackPressed()
            }
        }
        vm = mViewModel
        // The id is read from the routed extras as a Long.
        mViewModel.getStoryChapterDetail(intent.getRouterLong("id"))
        homeIvTheaterReview.setOnClickListener(this@TheaterActivity)
        homeIvTheaterBg.setOnClickListener(this@TheaterActivity)
        homeIvMenu.setOnClickListener(this@TheaterActivity)
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.curBgm.observe(this) {
            playBgm(it)
        }
        mViewModel.curSound.observe(this) {
            playSound(it)
        }
        mViewModel.chapterEnd.observe(this) {
            chapterEnd(it)
        }
    }

    /**
     * The pair's first holds the awards and avatar message, and the second is passed straight to
     * the reward popup.
     */
    private fun chapterEnd(pair: Pair<ChapterAwardEntity?, String?>) {
        mDatabind.apply {
            homeIvRole.visibility = View.GONE
            homeTvNarration.visibility = View.GONE
            homeTvDialogue.visibility = View.GONE
            homeTvRoleTagYou.visibility = View.GONE
            homeTvRoleTagHim.visibility = View.GONE

            homeIvTheaterReview.visibility = View.GONE
            homeIvTheaterAutoplay.visibility = View.GONE
        }
        var killCount: Int? = null
        var dotCount: Int? = null
        // Prize type 1 fills killCount and type 2 fills dotCount; other types are ignored and a
        // repeated type keeps its last value, e.g. awards (1,5),(2,3),(1,7) give killCount 7 and
        // dotCount 3.
        pair.first?.chapterAwards?.forEach {
            when (it?.prizeType) {
                1 -> {
                    killCount = it?.prizeNumber
                }

                2 -> {
                    dotCount = it?.prizeNumber
                }
            }
        }
        // Runs after the reward popup's callback. With an avatar message, the dialogue popup comes
        // first, then main opens with index 1 and this activity finishes.
        EarnRewardsPopup.show(mContext, dotCount, killCount, pair.second) {
            pair.first?.avatarMessage?.let {
                HomeCharacterDialoguePopup.show(mContext, it) {
                    "main".toActivity(this@TheaterActivity) {
                        putExtra("index", 1)
                    }
                    finish()
                }
            } ?: let {
                "main".toActivity(this@TheaterActivity)
                finish()
            }
        }

    }

    /**
     * The first call builds the player at full volume. Every call resets it, and a null URL only
     * stops the current clip without preparing another.
     */
    private fun playSound(url: String?) {
        soundUrl = url
        val player = soundPlayer ?: getPlayer().apply {
            soundPlayer = this
            initPlayer()
            setVolume(1F, 1F)
            setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {
                override fun onPrepared() {
                    if (soundUrl == mViewModel.curSound.value) {
                        LogUtils.e("对话开始播放")
                        start()
                    }
                }

                override fun onInfo(what: Int, extra: Int) {

                }

                override fun onError() {

                }

                // Resets the finished player and tells the view model, which can then move the
                // dialogue on.
                override fun onCompletion() {
                    LogUtils.e("对话播放完毕")
                    reset()
                    mViewModel.playSoundCompletion()
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }
            })
        }
        // Reset must come before setDataSource so the previous clip is dropped before the new one
        // prepares.
        player.reset()
        url?.let {
            player.setDataSource(it, null)
            player.prepareAsync()
        }
    }

    private fun playBgm(url: String?) {
        bgmUrl = url
        val player = bgmPlayer ?: getPlayer().apply {
            bgmPlayer = this
            initPlayer()
            // Looping is set once at creation, so every later background track also repeats.
            setLooping(true)
            setVolume(1F, 1F)
            setPlayerEventListener(object : AbstractPlayer.PlayerEventListener {


                override fun onPrepared() {
                    if (bgmUrl == mViewModel.curBgm.value) {
                        start()
                    }
                }


                override fun onInfo(what: Int, extra: Int) {

                }

                override fun onError() {
                }

                override fun onCompletion() {

                }

                override fun onVideoSizeChanged(width: Int, height: Int) {

                }
            })
        }
        player.reset()
        url?.let {
            player.setDataSource(it, null)
            player.prepareAsync()
        }
    }

    private fun getPlayer(): AbstractPlayer {
        return VideoUtils.getPlayer(mContext)
    }

    override fun ImmersionBar.initImmersionBar() {
        transparentNavigationBar()
            .statusBarDarkFont(true).navigationBarDarkIcon(false).init()
    }

    override fun onResume() {
        super.onResume()
        // Only players created so far are resumed or paused; a channel never played stays null.
        bgmPlayer?.start()
        soundPlayer?.start()
    }

    override fun onPause() {
        super.onPause()
        bgmPlayer?.pause()
        soundPlayer?.pause()
    }

    override fun onDestroy() {
        // Posted before super.onDestroy and before either player is released.
        liveService.getISpineToMain()?.postBusCode("EVENT_HOME_REFRESH")
        super.onDestroy()
        bgmPlayer?.let {
            it.release()
        }
        soundPlayer?.let {
            it.release()
        }
    }

    private val doubleTap = DoubleTapCheck()

    @DoubleTap(except = true)
    override fun onClick(v: View?) {
        // Any other view id falls through with no action.
        when (v?.id) {
            R.id.home_iv_theater_bg -> {
                mViewModel.next()
            }

            R.id.home_iv_theater_review -> {
                mViewModel.previous()
            }
        }
    }
}
