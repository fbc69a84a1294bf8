/*
 * Holds one content item of a picture-book behavior group, read by Moshi from JSON: audio and its
 * loop flag, voice id, animation layers, painting image and stage text. Two body fields are kept
 * out of JSON and set only in code, while textBoxLocationType is 2 unless set otherwise.
 */
package com.evbero.live.pkg.accompany.entity

import com.evbero.common.entity.CommonImageResource
import com.evbero.live.pkg.entity.v2.AnimaResourceInfo
import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo
import com.squareup.moshi.Json

/**
 * 绘本行为组配置对象;
 */
data class BeHaviorGroupContentInfo(
    /** 音频资源是否循环播放标记(0不循环播放，1循环播放) */
    val audioResourceCycleFlag: String?,
    // 音效资源
    val audioResourceInfo: SyncSoundResourceInfo?,
    /** 音色id */
    val avatarId: String?,
    /** 形象播放信息元素 */
    val imageAnimaResourceInfo: AnimaResourceInfo?,
    /** 绘本内容图片资源 */
    val paintingImageResource: CommonImageResource?,
    /** 前景模型动画播放 */
    val prospectAnimaResourceInfo: AnimaResourceInfo?,
    /** 通用背景播放 */
    val sceneAnimaResourceInfo: AnimaResourceInfo?,
    /** 舞台内容 */
    val stageContent: String?
) {
    /**
     * Kept out of JSON, so it stays null until code assigns a background sound.
     */
    @Json(ignore = true)
    var bgSoundResourceInfo: SyncSoundResourceInfo? = null

    /** 1-顶部，2-中部，3-底部 */
    var textBoxLocationType = 2
    /**
     * Kept out of JSON; false until code sets it.
     */
    @Json(ignore = true)
    var isStandby = false
}
