/*
 * Holds one chapter's display data as a data class, and adds a label built from its chapter number
 * and read progress.
 */
package com.evbero.home.pkg.entity

import com.evbero.common.entity.CommonImageResource

data class Chapter(
    val animationType: Int?,
    val number: Int?,
    val chapterNumber: String,
    val coverImageResource: CommonImageResource?,
    val hasCurrentRead: Boolean?,
    val hasNew: Boolean?,
    val id: String?,
    val name: String?,
    val popularValue: String?,
    val readProgress: Int?,
    val noticeFlag: Int?,
    var hasSubChapter: Boolean?,
    var hasShowReadProgress: Boolean?,
    val stageId: String?,
    val hasUnlock: Boolean?,
) {

    val chapterProgress: String
        get() {
            // Chapter "3" at 40 gives "3  40%", with two spaces; a null readProgress shows as
            // "null%".
            return "$chapterNumber  $readProgress%"
        }

}
