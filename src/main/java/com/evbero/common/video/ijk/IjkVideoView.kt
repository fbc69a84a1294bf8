/*
 * A video view whose player factory creates an IjkPlayer for each new player, so playback in this
 * view goes through ijkplayer; the factory passes on the context it is given.
 */
package com.evbero.common.video.ijk

import android.content.Context
import android.util.AttributeSet
import xyz.doikki.videoplayer.ijk.IjkPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.PlayerFactory
import xyz.doikki.videoplayer.player.VideoView

/**
 * 使用 IjkPlayer 的播放视图 (低版本系统)
 */
class IjkVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : VideoView(context, attrs, defStyleAttr) {

    init {
        setPlayerFactory(object : PlayerFactory<AbstractPlayer>() {
            override fun createPlayer(context: Context): AbstractPlayer = IjkPlayer(context)
        })
    }
}
