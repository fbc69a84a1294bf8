package com.evbero.live.pkg.entity

import com.evbero.common.entity.CommonImageResource

/**
 * 动画数据模型
 * */
data class LiveAnimationAction(
    /** 动画唯一标记*/
    val motionKey:String?,
    /** 动画皮肤标记*/
    val skinKey:String?,
    /** 动画资源名称*/
    val resourceName:String?,
    /** 动画资源路径*/
    val resourceUrl:String?,
    /** 动画资源code*/
    val resourceCode:String?,
    /** 延迟时长（毫秒）*/
    val delayTime:Long?,
    /** 是否循环播放*/
    val isLoop:Boolean?,
    /** 动画事件结束时间点*/
    val eventEndTime:Long?,
    /** 动画开始时间点*/
    val animationStartTime:Long?,
    /** 动画结束时间点*/
    val animationEndTime:Long?,
    /** 背景音乐资源*/
    val bgSoundResourceInfo: CommonImageResource? = null,
    /** 背景音乐循环播放*/
    val bgSoundCycleFlag:Boolean? = null,
    /***音效资源 */
    val soundResourceInfo: CommonImageResource? = null,
    /**音效是否循环播放 */
    val audioResourceCycleFlag:Boolean?=null,
    /** 判断动画是否播放结束*/
    var isEnd:Boolean = false,
    /** 原动画事件对象*/
    var liveEventAnimationContent: LiveEventAnimationContent? = null
    ) {
    /** 延迟时长（秒）*/
    val delay = delayTime?.let { it / 1000F}?:0F
}
