/*
 * Nullable story progress record with a helper that formats the chapter and read percentage.
 */
package com.evbero.home.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class NovaSerialEntity(
    val chapterId: String?,
    val chapterNumber: String?,
    val hasUpdate: Boolean?,
    val readProgress: Int?,
    val segmentId: String?,
    val stageId: String?,
    val storyCoverResource: CommonImageResource?,
    val storyName: String?,
    val storyPopularValue: String?
) {

    /**
     * Nulls render as "null", so "3" and 40 give "3  40%", with two spaces.
     */
    fun getChapterProgress(): String{
        return "${this.chapterNumber}  ${this.readProgress}%"
    }
}
