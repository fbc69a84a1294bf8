package com.evbero.live.pkg.entity.v2

import com.evbero.common.entity.CommonImageResource
import com.squareup.moshi.Json

/**
 * 描述: 直播事件时间轴内容
 */
data class LiveEventContent(
    // 配音周期: 一次/循环
    val audioResourceCycleFlag: String?,
    // 配音资源信息
    val audioResourceInfo: SyncSoundResourceInfo?,
    // 主播形象动画（同组件下的同才述 同预览循环类型的唯一）
    val imageAnimaResourceInfo: AnimaResourceInfo?,
    // 尊称称谓
    val name: String?,
    // 简易插图组件
    val paintingImageResource: CommonImageResource?,
    // 前景动画 (同一随机状态码下的唯一)
    val prospectAnimaResourceInfo: AnimaResourceInfo?,
    // 场景动画 (同一随机状态码下的唯一)
    val sceneAnimaResourceInfo: AnimaResourceInfo?,
    // 舞台内容
    val stageContent: String?,
    // 主播ID（用于获取主播形象数据）
    val talkerId: Long?,
    // 主播类型（1：正面人物；2：背面人物）
    val talkerType: Int?
) {

    // 背景音资源信息
    @Json(ignore = true)
    var bgSoundResourceInfo: SyncSoundResourceInfo? = null

    // 播放调度
    @Json(ignore = true)
    var needRemove = false

    // 待机中
    @Json(ignore = true)
    var isStandby = false
}
