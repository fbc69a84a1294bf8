package com.evbero.live.pkg.entity

import com.evbero.common.entity.CommonImageResource

/**
 * 获取动画数据模型
 * */
fun LiveEventAnimationContent.getLiveAnimationAction(
    eventEndTime:Long?,
    bgSoundResourceInfo: CommonImageResource?=null,
    bgSoundCycleFlag:Boolean?=null
) = LiveAnimationAction(
    motionKey = null,
    skinKey = null,
    resourceName = null,
    resourceUrl = null,
    resourceCode = null,
    delayTime = null,
    isLoop = null,
    eventEndTime = eventEndTime,
    animationEndTime = null,
    bgSoundResourceInfo = bgSoundResourceInfo,
    bgSoundCycleFlag = bgSoundCycleFlag,
    liveEventAnimationContent = this,
    animationStartTime = null
)
