/*
 * Adapts ExoPlayer to the AbstractPlayer contract. initPlayer must run first, because it creates
 * the lateinit player; setDataSource only stores a MediaSource, and prepareAsync hands that source
 * to ExoPlayer. ExoPlayer's state changes come back through the Player.Listener callbacks and are
 * turned into prepared, buffering-start, buffering-end and completion events, with the
 * mIsPreparing and mIsBuffering flags deciding which event each READY or BUFFERING means.
 */
package com.evbero.common.video.exo

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.view.Surface
import android.view.SurfaceHolder
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.video.VideoSize
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 * Exo 播放器: 播放 setDataSource 给出的地址或 MediaSource
 */
class ExoMediaPlayer(context: Context) : AbstractPlayer(), Player.Listener {

    /**
     * The singleton source helper is created from this application context as well.
     */
    private val context: Context = context.applicationContext
    private val mMediaSourceHelper = ExoMediaSourceHelper.getInstance(this.context)
    /**
     * Calls that touch the player throw UninitializedPropertyAccessException until initPlayer has
     * run.
     */
    private lateinit var mInternalPlayer: SimpleExoPlayer
    private var mMediaSource: MediaSource? = null
    /**
     * Set by prepareAsync and cleared at the first READY, so that READY is reported as prepared
     * and earlier buffering is not reported as a stall.
     */
    private var mIsPreparing = false
    /**
     * Set when a stall starts after preparation, so the next READY is reported as the end of
     * buffering.
     */
    private var mIsBuffering = false
    /**
     * Kept so getSpeed can answer without asking ExoPlayer; null means normal speed, 1x.
     */
    private var mSpeedPlaybackParameters: PlaybackParameters? = null

    /**
     * 网络地址是否走磁盘缓存
     */
    var cacheEnabled = false

    override fun initPlayer() {
        mInternalPlayer = SimpleExoPlayer.Builder(context).build()
        // setOptions makes the player start as soon as it is ready, so a prepared source plays
        // without a call to start().
        setOptions()
        mInternalPlayer.addListener(this)
    }

    override fun setDataSource(path: String?, headers: MutableMap<String, String>?) {
        // A null path clears the source, and prepareAsync then does nothing. cacheEnabled is read
        // at this point, so it must be set before this call.
        mMediaSource = path?.let { mMediaSourceHelper.getMediaSource(it, headers, cacheEnabled) }
    }

    fun setDataSource(mediaSource: MediaSource) {
        mMediaSource = mediaSource
    }

    override fun setDataSource(fd: AssetFileDescriptor) {}

    override fun start() {
        mInternalPlayer.playWhenReady = true
    }

    override fun pause() {
        mInternalPlayer.playWhenReady = false
    }

    override fun stop() {
        mInternalPlayer.stop()
    }

    override fun prepareAsync() {
        // Without a source nothing is prepared, and no prepared or error callback follows.
        val mediaSource = mMediaSource ?: return
        mIsPreparing = true
        mInternalPlayer.setMediaSource(mediaSource)
        mInternalPlayer.prepare()
    }

    override fun reset() {
        mInternalPlayer.stop()
        mInternalPlayer.clearMediaItems()
        // The cast selects the Surface overload of setVideoSurface.
        mInternalPlayer.setVideoSurface(null as Surface?)
        mIsPreparing = false
        mIsBuffering = false
    }

    /**
     * Buffering while playWhenReady is on still counts as playing, so a stall does not look like a
     * pause.
     */
    override fun isPlaying(): Boolean = when (mInternalPlayer.playbackState) {
        Player.STATE_BUFFERING, Player.STATE_READY -> mInternalPlayer.playWhenReady
        else -> false
    }

    override fun seekTo(time: Long) {
        mInternalPlayer.seekTo(time)
    }

    override fun release() {
        mInternalPlayer.removeListener(this)
        mInternalPlayer.release()
        mIsPreparing = false
        mIsBuffering = false
        mSpeedPlaybackParameters = null
    }

    override fun getCurrentPosition(): Long = mInternalPlayer.currentPosition

    /**
     * This is ExoPlayer's duration, which stays C.TIME_UNSET while the length is unknown.
     */
    override fun getDuration(): Long = mInternalPlayer.duration

    override fun getBufferedPercentage(): Int = mInternalPlayer.bufferedPercentage

    override fun setSurface(surface: Surface?) {
        mInternalPlayer.setVideoSurface(surface)
    }

    override fun setDisplay(holder: SurfaceHolder?) {
        setSurface(holder?.surface)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // ExoPlayer has a single volume, so the two channels are averaged, e.g. 1.0 and 0.5 give
        // 0.75.
        mInternalPlayer.volume = (leftVolume + rightVolume) / 2
    }

    override fun setLooping(isLooping: Boolean) {
        // REPEAT_MODE_ALL repeats the whole playlist, and with one source that repeats the video.
        mInternalPlayer.repeatMode = if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun setOptions() {
        //准备好就开始播放
        mInternalPlayer.playWhenReady = true
    }

    override fun setSpeed(speed: Float) {
        // Only the speed changes; pitch stays at its default of 1.
        val playbackParameters = PlaybackParameters(speed)
        mSpeedPlaybackParameters = playbackParameters
        mInternalPlayer.setPlaybackParameters(playbackParameters)
    }

    override fun getSpeed(): Float = mSpeedPlaybackParameters?.speed ?: 1f

    override fun getTcpSpeed(): Long = 0

    override fun onPlaybackStateChanged(playbackState: Int) {
        // Without a listener the flags are left as they are.
        val listener = mPlayerEventListener ?: return
        when (playbackState) {
            // A READY with neither flag set sends nothing.
            Player.STATE_READY -> when {
                mIsPreparing -> {
                    mIsPreparing = false
                    listener.onPrepared()
                }
                mIsBuffering -> {
                    mIsBuffering = false
                    listener.onInfo(MEDIA_INFO_BUFFERING_END, bufferedPercentage)
                }
            }
            // Buffering during preparation belongs to preparing and is not reported.
            Player.STATE_BUFFERING -> if (!mIsPreparing) {
                mIsBuffering = true
                listener.onInfo(MEDIA_INFO_BUFFERING_START, bufferedPercentage)
            }
            // While looping is on, ExoPlayer repeats instead of reaching ENDED, so no completion
            // is reported.
            Player.STATE_ENDED -> listener.onCompletion()
        }
    }

    override fun onRenderedFirstFrame() {
        mPlayerEventListener?.onInfo(MEDIA_INFO_RENDERING_START, 0)
    }

    override fun onVideoSizeChanged(videoSize: VideoSize) {
        mPlayerEventListener?.onVideoSizeChanged(videoSize.width, videoSize.height)
    }

    override fun onPlayerError(error: ExoPlaybackException) {
        // Clearing the flag keeps a READY that comes after the error from being reported as
        // onPrepared.
        mIsPreparing = false
        mPlayerEventListener?.onError()
    }
}
