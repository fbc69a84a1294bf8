/*
 * Shows a full-screen character dialogue with a role image loaded by Glide, a line of text and an
 * optional voice clip played by MediaPlayer. The static show() skips straight to the callback when
 * the message has no text or no image. Otherwise it builds a popup that back press and outside
 * touch cannot close. onCreate starts preparing the audio before it requests the image, and
 * playback starts only once both imageReady and soundReady are set, by whichever callback finishes
 * second. After the image request ends, a tap on the root dismisses the popup and then calls next.
 */
package com.evbero.home.pkg.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.media.MediaPlayer
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.evbero.common.asm.doubletap.DoubleTapCheck
import com.evbero.common.entity.CommonImageResource
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.common.utils.getOssThumbUrl
import com.evbero.common.xpop.animator.AlphaPopupAnimator
import com.evbero.home.pkg.R
import com.evbero.home.pkg.databinding.HomeCharacterDialoguePopupBinding
import com.evbero.home.pkg.entity.story.ChapterAwardEntity
import com.evbero.util.glide.GlideApp
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.FullScreenPopupView

/**
 * 对话气泡弹窗
 */
@SuppressLint("ViewConstructor")
class HomeCharacterDialoguePopup(
    context: Context,
    private val content: String,
    private val imageResource: CommonImageResource,
    private val soundResource: CommonImageResource?,
    private val next: () -> Unit,
) : FullScreenPopupView(context) {
    private lateinit var mBinding: HomeCharacterDialoguePopupBinding
    /**
     * soundPlay checks both flags. Each flag is set once and never reset.
     */
    private var soundReady: Boolean = false
    private var imageReady: Boolean = false
    /**
     * Stays null when no sound is wanted. It is released and cleared in onDismiss.
     */
    private var soundPlayer: MediaPlayer? = null
    override fun getImplLayoutId(): Int {
        return R.layout.home_character_dialogue_popup
    }

    override fun onCreate() {
        super.onCreate()

        mBinding = DataBindingUtil.bind(popupImplView)!!
        // Preparation starts first, so the audio and the image load at the same time.
        prepareSound()
        mBinding.homeTvDialogue.text = content

        GlideApp.with(mBinding.homeIvRole)
            .load(getOssThumbUrl(mBinding.homeIvRole, imageResource.resourceUrl))
            .addListener(object : RequestListener<Drawable> {
                // imageReady stays false on this path, so a prepared clip is never started.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // Returning false lets Glide run its normal failure handling. The dialogue
                    // views stay hidden, but a tap still closes the popup.
                    mBinding.root.setOnClickListener {
                        if (resourceReadyDoubleTap.isNotDoubleTap()) {
                            dismiss()
                            next()
                        }
                    }
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean,
                ): Boolean {
                    // The dialogue text and prompts appear together with the image.
                    mBinding.homeTvDialogue.visibility = View.VISIBLE
                    mBinding.homeTvPrompt.visibility = View.VISIBLE
                    mBinding.homeTvPromptDot.visibility = View.VISIBLE

                    imageReady = true
                    // If the player is already prepared, this starts playback now. Otherwise its
                    // onPrepared listener starts it later.
                    soundPlayer?.let { soundPlay(it) }

                    // Taps only close the popup once the image load has finished. Before that there
                    // is no click handler.
                    mBinding.root.setOnClickListener {
                        if (resourceReadyDoubleTap.isNotDoubleTap()) {
                            dismiss()
                            next()
                        }
                    }
                    // Returning false lets Glide still place the drawable into homeIvRole.
                    return false
                }
            })
            .into(mBinding.homeIvRole)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Clearing the field after release means a later onResourceReady finds no player to start.
        soundPlayer?.release()
        soundPlayer = null
    }

    /**
     * 声音准备
     */
    private fun prepareSound() {
        // The local copy lets the smart cast work on the nullable property.
        val soundResource = soundResource
        // An empty URL or theater mute skips audio entirely, and soundPlayer stays null.
        if (soundResource != null && soundResource.resourceUrl.isNotEmpty() && !MvvmCacheUtil.isTheaterMute) {
            soundPlayer = MediaPlayer()
            soundPlayer?.let { player ->
                player.setDataSource(soundResource.resourceUrl)
                player.prepareAsync()
                player.isLooping = false
                // This runs after the asynchronous prepare. It marks the clip ready and tries to
                // start it.
                player.setOnPreparedListener {
                    soundReady = true
                    soundPlay(player)
                }
                player.setOnCompletionListener {
                    LogUtils.e("对话播放完毕")
                }
            }
        }
    }

    /**
     * 开始播放
     * @param player 播放器
     */
    private fun soundPlay(player: MediaPlayer) {
        // This is reached from both onPrepared and onResourceReady, and only the later call
        // passes. For example, if the image loads first, soundReady is still false, so nothing
        // plays until onPrepared calls again.
        if (imageReady && soundReady) {
            LogUtils.e("对话开始播放")
            player.start()
        }
    }

    companion object {
        /**
         * Lives in the companion, so every dialogue popup shares one checker for its close taps.
         */
        private val resourceReadyDoubleTap = DoubleTapCheck()
        fun show(
            context: Context,
            msg: ChapterAwardEntity.AvatarMessage,
            next: () -> Unit,
        ) {
            // The painting image takes priority over the screen image.
            val resource = msg.paintingImageResource ?: msg.screenImageResource
            val content = msg.avatarLinesContent
            // With nothing to show, next runs immediately so the caller's sequence continues.
            if (content.isNullOrEmpty() || resource == null) {
                next()
                return
            }
            // With back and outside touch disabled, closing goes through the tap handler, which
            // calls next.
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .customAnimator(AlphaPopupAnimator())
                .hasNavigationBar(false)
                .asCustom(
                    HomeCharacterDialoguePopup(
                        context,
                        content,
                        resource,
                        msg.soundResource,
                        next
                    )
                )
                .show()
        }
    }
}
