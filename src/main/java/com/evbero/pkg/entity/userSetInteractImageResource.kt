package com.evbero.pkg.entity

import java.io.Serializable

/**
 * Serializable holder of two ImageInfo slots, both starting null.
 */
class userSetInteractImageResource : Serializable {
    var screenImageResource: ImageInfo? = null
    var smallImageResource: ImageInfo? = null
}
