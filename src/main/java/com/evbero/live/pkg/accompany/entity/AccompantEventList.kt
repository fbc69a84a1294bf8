package com.evbero.live.pkg.accompany.entity

/**
 @desc 陪伴事件列表
 */
data class AccompantEventList(
    var accompanyEventList: MutableList<AccompantEventListInfo>?,
    val packUnlockEventFlag: String?,       //是否有打包事件解锁权益标识NOR普通无 SHVP超级会员
    val unlockAllConsumeNumber: Int?,       //打包解锁原价(单位:钻石)
    val unlockAllDiscountNumber: Int?,      //打包解锁价格(单位:钻石)
    var name: String?,                      //视频名称
)
