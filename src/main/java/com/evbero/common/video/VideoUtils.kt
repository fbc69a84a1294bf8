/*
 * Picks the video player implementation from the running Android version.
 */
package com.evbero.common.video

import android.content.Context
import android.os.Build
import com.evbero.common.video.exo.ExoMediaPlayer
import xyz.doikki.videoplayer.ijk.IjkPlayer
import xyz.doikki.videoplayer.player.AbstractPlayer

/**
 *  视频工具类
 */

object VideoUtils {
    /**
     * 兼容低版本
     * 根据版本选择播放器
     */
    fun getPlayer(context: Context): AbstractPlayer {
        // API levels below 24 (Nougat) get IjkPlayer; 24 and above get ExoMediaPlayer.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) IjkPlayer(context)
        else ExoMediaPlayer(context)
    }
}
