/*
 * Models one collected voice entry for a multi-type list adapter, deriving whether to show audio,
 * a Spanned form of the text, and the duration as mm:ss.
 */
package com.evbero.mine.pkg.entity

import android.text.Spanned
import android.text.SpannedString
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * @description 收集语音实体类
 */
data class CollectTalk(
    val avatarName: String?,
    val id: String?,
    val talkContent: String?,
    val talkTime: String?,
    val talkUrl: String?,
    val duration: Int?,
    val isClose: Boolean? = true ,
) : MultiItemEntity {
    override val itemType: Int get() = 1

    /**
     * This is null, not false, when talkUrl is null.
     */
    val musicVisible : Boolean? get() = talkUrl?.isNotEmpty()

    @Transient
    var talkContentSpan: Spanned? = null
        get()  = field ?: SpannedString(talkContent)

    /**
     * Seconds become milliseconds, then mm:ss: 75 gives "01:15". A null duration gives 1 ms, which
     * shows "00:00". Minutes wrap at 60.
     */
    val durationTimes: String
        get() = (duration?.let { it * 1000L} ?: 1L).let { String.format("%02d:%02d", it / 60000 % 60, it / 1000 % 60) }
    }
