/*
 * A video view whose factory creates an ExoMediaPlayer for each new player; during init options
 * the view copies its cache setting onto that player, so the setting applies to sources set
 * afterwards.
 */
package com.evbero.common.video.exo

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * 使用 ExoMediaPlayer 的播放视图, setCacheEnabled(true) 时网络视频走磁盘缓存
 */
class ExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    private var isCacheEnabled = false

    init {
        setPlayerFactory(object : PlayerFactory<AbstractPlayer>() {
            override fun createPlayer(context: Context): AbstractPlayer = ExoMediaPlayer(context)
        })
    }

    fun setCacheEnabled(isCacheEnabled: Boolean) {
        // The value is read only in setInitOptions, so it reaches a player at that player's next
        // setup.
        this.isCacheEnabled = isCacheEnabled
    }

    override fun setInitOptions() {
        // A player of any other type makes the cast return null, and it is left unchanged.
        super.setInitOptions()
        (mMediaPlayer as? ExoMediaPlayer)?.cacheEnabled = isCacheEnabled
    }
}
