/*
 * One queued voice clip: the URL to play, two end-of-call flags checked after playback, and
 * whether playSound moves on to the next entry.
 */
package com.evbero.pkg.voicecall

data class PlayEntry(var url: String, var hangUpFlag: Boolean?,var lineConnectedFlag:Boolean?,var haveNext: Boolean = false)
