/*
 * Wraps an ExoPlayer behind the video library's AbstractPlayer interface and plays a fixed pair of
 * bundled asset clips: one opening clip followed by a second clip queued many times over. setType
 * picks the pair and initPlayer builds the player from any injected renderers factory, track
 * selector and load control. prepareAsync needs both of them first, since it reads the media items
 * and the built player. Player.Listener callbacks turn ExoPlayer state changes into onInfo and
 * onCompletion calls on the inherited event listener, using the last reported state and the
 * preparing and buffering flags so each transition is reported once.
 */
package com.evbero.common.video.exo

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.view.Surface
import android.view.SurfaceHolder
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.LoadControl
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelector
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.util.EventLogger
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Exo MediaPlayer
 */
class ExoLoginMediaPlayer(var context: Context) :
    AbstractPlayer(), Player.Listener {
    /**
     * Created only in initPlayer; calling any player method before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mInternalPlayer: SimpleExoPlayer
    private val mMediaSourceHelper: ExoMediaSourceHelper
    /**
     * Holds the last state and playWhenReady pair seen by onPlayerStateChanged, so repeated
     * callbacks with the same pair are skipped.
     */
    private var mLastReportedPlaybackState = Player.STATE_IDLE
    private var mLastReportedPlayWhenReady = false
    /**
     * True from prepareAsync until the first frame renders; while true, state changes are not
     * reported.
     */
    private var mIsPreparing = false
    private var mIsBuffering = false
    /**
     * Assigned only by setType, so prepareAsync before setType throws.
     */
    private lateinit var mFirstMediaItem:MediaItem
    private lateinit var mSecondMediaItem:MediaItem
    private var mSpeedPlaybackParameters: PlaybackParameters? = null
    private var mLoadControl: LoadControl? = null
    private var mRenderersFactory: RenderersFactory? = null
    private var mTrackSelector: TrackSelector? = null
    init {

        // The constructor argument is replaced by the application context, which the helper below
        // and the player builder then receive.
        this.context = context.applicationContext

        mMediaSourceHelper = ExoMediaSourceHelper.getInstance(this.context)
    }

    override fun initPlayer() {
        // An injected factory or selector is used if set beforehand; a default track selector is
        // written back to mTrackSelector so the logging check below can see it.
        mInternalPlayer = SimpleExoPlayer.Builder(
            context,
            mRenderersFactory ?: DefaultRenderersFactory(context)
        )
            .setTrackSelector(mTrackSelector ?: DefaultTrackSelector(context).also { mTrackSelector = it })
            .setLoadControl(localControl)
            .setBandwidthMeter(DefaultBandwidthMeter.getSingletonInstance(context))
            .build()
        setOptions()
        // The EventLogger is attached only when library logging is on and the selector is a
        // MappingTrackSelector, which DefaultTrackSelector is.
        if (VideoViewManager.getConfig().mIsEnableLog && mTrackSelector is MappingTrackSelector) {
            mInternalPlayer.addAnalyticsListener(EventLogger(mTrackSelector as MappingTrackSelector,
                "ExoPlayer"))
        }
        mInternalPlayer.addListener(this)
    }

    /**
     * Indexes 0, 1 and 2 each pick their own pair of assets; any other index falls back to the
     * same pair as 0.
     */
    fun setType(index:Int){
        when (index){
            0 -> {
                mFirstMediaItem =
                    MediaItem.fromUri("asset:///demo1.mp4").buildUpon().build();
                mSecondMediaItem =
                    MediaItem.fromUri("asset:///demo11.mp4").buildUpon().build();
            }
            1 -> {
                mFirstMediaItem =
                    MediaItem.fromUri("asset:///demo2.mp4").buildUpon().build();
                mSecondMediaItem =
                    MediaItem.fromUri("asset:///demo22.mp4").buildUpon().build();
            }
            2 -> {
                mFirstMediaItem =
                    MediaItem.fromUri("asset:///demo3.mp4").buildUpon().build();
                mSecondMediaItem =
                    MediaItem.fromUri("asset:///demo33.mp4").buildUpon().build();
            }
            else -> {
                mFirstMediaItem =
                    MediaItem.fromUri("asset:///demo1.mp4").buildUpon().build();
                mSecondMediaItem =
                    MediaItem.fromUri("asset:///demo11.mp4").buildUpon().build();
            }
        }
    }

    fun setRenderersFactory(renderersFactory: RenderersFactory?) {
        mRenderersFactory = renderersFactory
    }

    private val localControl: LoadControl
        private get() {
            // The local shadows the field and the built control is not stored back, so each read
            // with no injected control builds a new one.
            var mLoadControl = mLoadControl
            if (mLoadControl == null) {
                // Buffer durations: at least 30*12*1000 = 360000 ms, at most 50*12*1000 = 600000
                // ms, 1000 ms before starting and 5000 ms after a rebuffer; target bytes -1
                // (C.LENGTH_UNSET) lets the size follow the selected tracks.
                mLoadControl = DefaultLoadControl.Builder()
                    .setAllocator(DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE))
                    .setBufferDurationsMs(30 * 12 * 1000,
                        50 * 12 * 1000,
                        1000,
                        5000)
                    .setPrioritizeTimeOverSizeThresholds(false)
                    .setTargetBufferBytes(-1)
                    .build()
            }
            return mLoadControl
        }

    /**
     * Takes effect only if called before initPlayer, like setLoadControl and setRenderersFactory.
     */
    fun setTrackSelector(trackSelector: TrackSelector?) {
        mTrackSelector = trackSelector
    }

    fun setLoadControl(loadControl: LoadControl?) {
        mLoadControl = loadControl
    }

    override fun start() {
        mInternalPlayer.playWhenReady = true
        mInternalPlayer.play()
    }

    override fun pause() {
        mInternalPlayer.playWhenReady = false
        mInternalPlayer.pause()
    }

    override fun stop() {
        mInternalPlayer.playWhenReady = false
        mInternalPlayer.stop()
    }

    /**
     * The range 0..400 is inclusive, so the list holds the first item plus 401 copies of the
     * second, 402 items in all.
     */
    override fun prepareAsync() {
        mIsPreparing = true
        val media = mutableListOf<MediaItem>(mFirstMediaItem);
        for (item in 0..400){
            media.add(mSecondMediaItem)
        }

        mInternalPlayer.setMediaItems(media);
        mInternalPlayer.prepare()
    }

    /**
     * Keeps the player and its listener alive, so prepareAsync can be called again without
     * initPlayer.
     */
    override fun reset() {
        mInternalPlayer.stop()
        mInternalPlayer.setVideoSurface(null as Surface?)
        mIsPreparing = false
        mIsBuffering = false
        mLastReportedPlaybackState = Player.STATE_IDLE
        mLastReportedPlayWhenReady = false
    }

    /**
     * Counts as playing only while buffering or ready with playWhenReady set.
     */
    override fun isPlaying(): Boolean {
        val state = mInternalPlayer.playbackState
        return when (state) {
            Player.STATE_IDLE -> false
            Player.STATE_BUFFERING, Player.STATE_READY -> mInternalPlayer.playWhenReady
            Player.STATE_ENDED -> false
            else -> false
        }
    }

    override fun seekTo(time: Long) {
        mInternalPlayer.seekTo(time)
    }

    /**
     * The listener is removed before release so no callbacks arrive afterwards; initPlayer must
     * run again before reuse.
     */
    override fun release() {
        mInternalPlayer.removeListener(this)
        mInternalPlayer.release()
        mIsPreparing = false
        mIsBuffering = false
        mLastReportedPlaybackState = Player.STATE_IDLE
        mLastReportedPlayWhenReady = false
        mSpeedPlaybackParameters = null
    }

    override fun getCurrentPosition(): Long =
        mInternalPlayer.currentPosition

    override fun getDuration(): Long =
        mInternalPlayer.duration

    override fun getBufferedPercentage(): Int =
        mInternalPlayer.bufferedPercentage

    override fun setSurface(surface: Surface?) {
        mInternalPlayer.setVideoSurface(surface)
    }

    override fun setDisplay(holder: SurfaceHolder?) {
        setSurface(holder?.surface)
    }

    override fun setVolume(leftVolume: Float, rightVolume: Float) {
        // Both channels collapse to their average, e.g. 0.2 and 0.8 give 0.5.
        mInternalPlayer.volume = (leftVolume + rightVolume) / 2
    }

    override fun setLooping(isLooping: Boolean) {
        // REPEAT_MODE_ALL repeats the whole 402-item list, not a single clip.
        mInternalPlayer.repeatMode = if (isLooping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun setOptions() {
        //准备好就开始播放
        mInternalPlayer.playWhenReady = true
    }

    /**
     * 设置播放速度
     */
    override fun setSpeed(speed: Float) {
        val playbackParameters = PlaybackParameters(speed)
        mSpeedPlaybackParameters = playbackParameters
        mInternalPlayer.setPlaybackParameters(playbackParameters)
    }

    /**
     * Returns 1f until setSpeed has been called.
     */
    override fun getSpeed(): Float {
        val speedPlaybackParameters = mSpeedPlaybackParameters
        return if (speedPlaybackParameters != null) {
            speedPlaybackParameters.speed
        }else{1f}
    }

    override fun getTcpSpeed(): Long = 0

    /**
     * Empty; playback sources come only from setType.
     */
    override fun setDataSource(fd: AssetFileDescriptor) {}
    /**
     * Returns early while preparing without updating the last reported pair, so mIsBuffering stays
     * false then. Afterwards, BUFFERING sends 701 and sets the flag, and a later READY sends 702
     * only if that flag is set.
     */
    override fun onPlayerStateChanged(playWhenReady: Boolean, @Player.State playbackState: Int) {
        if(mPlayerEventListener == null) return
        if (mIsPreparing) return
        if (mLastReportedPlayWhenReady != playWhenReady ||
            mLastReportedPlaybackState != playbackState
        ) {
            when (playbackState) {
                Player.STATE_BUFFERING -> {
                    // 701: buffering started
                    mPlayerEventListener.onInfo(701,
                        bufferedPercentage)
                    mIsBuffering = true
                }
                Player.STATE_READY -> if (mIsBuffering) {
                    // 702: buffering ended
                    mPlayerEventListener.onInfo(702,
                        bufferedPercentage)
                    mIsBuffering = false
                }
                Player.STATE_ENDED -> mPlayerEventListener.onCompletion()
                Player.STATE_IDLE -> {
                }
                else -> {
                }
            }
            mLastReportedPlaybackState = playbackState
            mLastReportedPlayWhenReady = playWhenReady
        }
    }

    override fun onRenderedFirstFrame() {
        // The first rendered frame ends the prepare phase: Player.STATE_READY is sent once as the
        // info code, and clearing the flag lets later state changes through.
        if(mPlayerEventListener != null && mIsPreparing){
            mPlayerEventListener.onInfo(Player.STATE_READY, 0)
            mIsPreparing = false
        }
    }


    /**
     * Empty; the path and headers are ignored.
     */
    override fun setDataSource(path: String?, headers: MutableMap<String, String>?) {

    }
}
