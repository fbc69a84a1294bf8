package com.evbero.pkg.entity

import java.io.Serializable

/**
 * A picture of the server (avatar head, screen image, card, background). Serializable, as the
 * entries that hold it are passed in Intents.
 */
data class ImageInfo(
    var id: String? = null,
    var resourceUrl: String? = null,
    var width: Int? = null,
    var height: Int? = null
) : Serializable
