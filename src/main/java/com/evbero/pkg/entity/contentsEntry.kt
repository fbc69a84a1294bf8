package com.evbero.pkg.entity

import java.io.Serializable

/**
 * Serializable data class grouping a nullable avatarCompanion list with three nullable values.
 */
data class contentsEntry(
    var avatarCompanions: List<avatarCompanion>?,
    var avatarName: String?, var id: Long?,
    var number: Int?
) : Serializable
