package com.evbero.pkg.entity

import java.io.Serializable

/**
 * A companion recording's audio: its address and length in seconds.
 */
data class audioResourceInfo(
    var resourceUrl: String? = null,
    var resourceDuration: Int? = null
) : Serializable
