/*
 * A video view for built-in videos chosen by index. Its factory creates ExoLoginMediaPlayer,
 * setInitOptions passes the chosen index to that player, and prepareDataSource reports success
 * without any address being set.
 */
package com.evbero.common.video.exo

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * 使用 ExoLoginMediaPlayer 的播放视图: 播放 setType 选定的内置视频, 不需要地址
 */
class LoginExoVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    /**
     * Index passed to the player at setup; 0 unless setType changes it.
     */
    private var type = 0

    init {
        setPlayerFactory(object : PlayerFactory<AbstractPlayer>() {
            override fun createPlayer(context: Context): AbstractPlayer = ExoLoginMediaPlayer(context)
        })
    }

    /**
     * 选择内置视频 (0, 1, 2), 在 start 之前调用
     */
    fun setType(index: Int) {
        type = index
    }

    override fun setInitOptions() {
        // Players of any other type make the cast return null, and they are left unchanged.
        super.setInitOptions()
        (mMediaPlayer as? ExoLoginMediaPlayer)?.setType(type)
    }

    override fun prepareDataSource(): Boolean = true
}
