/*
 * Serializable mutable data class; every argument is required, and hasUnlock is the only field
 * that cannot be null.
 */
package com.evbero.pkg.entity

import java.io.Serializable

data class avatarCompanion(
    var audioResource: audioResourceInfo?, var avatarId: Long?,
    var avatarName: String?, var fetterNumber: Int?,
    var candyPaperNumber: Int?, var id: Long?,
    var name: String?,var imageResource: ImageInfo?,var hasUnlock: Boolean,var content: String?
) : Serializable
