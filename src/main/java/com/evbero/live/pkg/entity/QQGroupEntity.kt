/*
 * Holds chat groups and derives the first two group numbers as a pair.
 */
package com.evbero.live.pkg.entity

data class QQGroupEntity(
    val chatGroups: List<ChatGroup>?
) {
    /**
     * Recomputed on each access; a missing list, entry or number becomes an empty string, so a
     * single group "123" yields ("123", "") and any groups past the second are ignored.
     */
    val qqGroups get() = Pair(chatGroups?.getOrNull(0)?.groupNumber.orEmpty(), chatGroups?.getOrNull(1)?.groupNumber.orEmpty())

    data class ChatGroup(
        val channelType: Int?,
        val groupName: String?,
        val groupNumber: String?,
        val groupQrCodeResourceId: Long?,
        val groupQrCodeUrl: String?,
        val id: Long?
    )
}
