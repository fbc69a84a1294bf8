/*
 * Stand-in for dkplayer's IjkPlayer (player-ijk and ijkplayer's native code are not served): hands
 * on to dkplayer's AndroidMediaPlayer, which plays the same sources through MediaPlayer.
 */
package xyz.doikki.videoplayer.ijk;

import android.content.Context;

import xyz.doikki.videoplayer.player.AndroidMediaPlayer;

public class IjkPlayer extends AndroidMediaPlayer {
    public IjkPlayer(Context context) {
        super(context);
    }
}
