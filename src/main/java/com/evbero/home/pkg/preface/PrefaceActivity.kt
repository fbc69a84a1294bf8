/*
 * Plays a full-screen video and closes when the view model emits on startFirst or the close button
 * is tapped. initView binds the view model, sets scale type 5, requests two data loads from the
 * view model and starts playback at once. A non-null URL from videoUrl is set on the player and
 * played, while a null URL calls the view model's start instead. Player pause, resume and release
 * follow the activity's own pause, resume and destroy callbacks.
 */
package com.evbero.home.pkg.preface

import android.os.Bundle

import com.gyf.immersionbar.ImmersionBar
import com.evbero.base.activity.BaseVmActivity
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.home.pkg.databinding.ActivityPrefaceBinding
import com.beltebex.router.Router

import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

/**
 * @Description: 宣传页
 */

@Router(router = "home/preface")
class PrefaceActivity : BaseVmActivity<ActivityPrefaceBinding, PrefaceViewModel>() {
    /**
     * Only read by startPlay, where its remainder by 3 picks the player type, so the default 0
     * gives type 0.
     */
    var intExtra = 0

    companion object {
        /**
         * Kept in the companion, so each guard's tap state is shared by every instance of this
         * activity.
         */
        private val clickGuardInitView = DoubleTapCheck()
        private val clickGuardCreateObserver = DoubleTapCheck()
    }

    override fun ActivityPrefaceBinding.initView(savedInstanceState: Bundle?) {
        vm = mViewModel
        initPlayer(this)
        llClose.setOnClickListener {
            if (clickGuardInitView.isNotDoubleTap().not()) return@setOnClickListener
            //返回
            finish()
        }
        mViewModel.getAvainfo()
        mViewModel.getPreface()
        startPlay()
    }

    private fun startPlay() {

        when (intExtra % 3) {
            0 -> mDatabind.playerView.setType(0)
            1 -> mDatabind.playerView.setType(1)
            2 -> mDatabind.playerView.setType(2)
        }
        mDatabind.playerView.start()
    }

    private fun initPlayer(binding: ActivityPrefaceBinding) {
        //设置铺满全屏
        binding.playerView.setScreenScaleType(5)
        binding.playerView.addOnStateChangeListener(object : BaseVideoView.OnStateChangeListener {
            override fun onPlayerStateChanged(playerState: Int) {
            }

            override fun onPlayStateChanged(playState: Int) {
            }
        })
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.videoUrl.observe(this) {
            if (it != null) {
                mDatabind.playerView.setUrl(it)
                mDatabind.playerView.start()
            } else {
                // A null URL hands control back to the view model instead of starting playback.
                mViewModel.start()
            }
        }
        mViewModel.startFirst.observe(this) {
            finish()
        }

        mDatabind.top.setOnClickListener {
            clickGuardCreateObserver.isNotDoubleTap()
        }
    }

    override fun onPause() {
        super.onPause()
        mDatabind.playerView.pause()
    }

    override fun onResume() {
        super.onResume()
        mDatabind.playerView.resume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mDatabind.playerView.release()
    }

    override fun ImmersionBar.initImmersionBar() {
        transparentNavigationBar()
            .fitsSystemWindows(false)
            .statusBarDarkFont(false)
            .titleBarMarginTop(mDatabind.top)
            .init()
    }
}
