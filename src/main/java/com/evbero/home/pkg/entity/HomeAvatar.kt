/*
 * Immutable avatar record whose every field is nullable, so callers must handle any value being
 * absent.
 */
package com.evbero.home.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class HomeAvatar(
    val avatarImageResource: CommonImageResource?,
    val avatarName: String?,
    val avatarTitle: String?,
    val id: String?,
    val percentage: Int?,
    val segmentNumber: Int?,
    val danceFlag: Boolean?,
    val completeDesc: String?,
)
