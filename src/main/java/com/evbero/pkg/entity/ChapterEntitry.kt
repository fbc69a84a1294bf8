/*
 * Data record pairing a chapter id and a chapter name, both nullable and reassignable.
 */
package com.evbero.pkg.entity

data class ChapterEntitry(
        var chapterId:String?,
        var chapterName:String?
)
