/*
 * A singleton factory that returns a new MediaPlayer on every invoke call.
 */
package com.evbero.pkg.msg

import android.media.MediaPlayer

private object MessageFragmentPlayer : Function0<MediaPlayer> {
    override fun invoke(): MediaPlayer {
        return MediaPlayer()
    }
}
