/*
 * Describes a picture-book behavior group and its ordered content items.
 */
package com.evbero.live.pkg.accompany.entity

import com.squareup.moshi.Json

/**
 * 绘本行为组对象;
 */
data class BeHaviorGroupInfo(
    /** 组事件时长 */
    var groupEventDuration: Int?,
    /** 是否有重复标志(0:否，1:是) */
    var hasRepeatFlag: String?,
    /** 排列序号 */
    var sortNumber: Int?,
    val behaviorContentList: List<BeHaviorGroupContentInfo>?
) {
    /**
     * Set once at construction from the string "1"; changing hasRepeatFlag later leaves it
     * unchanged.
     */
    @Json(ignore = true)
    val canRepeat: Boolean = hasRepeatFlag == "1"

    @Json(ignore = true)
    var isPlayed = false
}
