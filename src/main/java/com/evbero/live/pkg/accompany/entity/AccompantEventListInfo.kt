package com.evbero.live.pkg.accompany.entity

import com.evbero.live.pkg.entity.v2.SyncSoundResourceInfo

/**
 * isCurrentPlay sits in the class body, so equals, hashCode, toString and copy ignore it. A copy
 * resets it to false, and items differing only in play state compare equal.
 */
data class AccompantEventListInfo(
    val accompanyDayNumber: Int?,               //可陪伴天数
    val consumeNumber: Int?,                    //解锁原价(单位:钻石)
    val discountNumber: Int?,                   //解锁价格(单位:钻石)
    var hasUnlockEvent: Boolean?,               //是否已经解锁
    val id: String?,                            //ID
    val limitConsumeNumber: Int?,               //普通用户解锁原价(单位:钻石)
    val limitDiscountFlag: String?,             //优惠标识NOR无折扣 DISC打折优惠 FREE限时免费
    val limitDiscountNumber: Float?,            //普通用户折扣额度 //100 10折 80 8折
    val name: String?,                          //名称
    val recommendSentence: String?,             //推荐语句
    val sentenceDuration: Int?,                 //二级页面语句音频时长
    val sentenceSoundResourceInfo: SyncSoundResourceInfo?,                    //二级页面语句音频资源
    val targetId: String?,                      //跳转目标id
    val transformSentence: String?,             //领取解锁高级陪伴后火山语句
    var unlockType: Int?,                       //事件解锁类型1:可免费解锁 2:可钻石解锁 3：可看广告解锁
) {

    // 定义变量并指定默认值为false
    var isCurrentPlay: Boolean = false
}
