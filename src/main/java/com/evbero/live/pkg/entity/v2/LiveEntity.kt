package com.evbero.live.pkg.entity.v2

import com.evbero.common.entity.CommonImageResource

/**
 *  @Description Live
 *
 *  @Param id 数据id
 */

data class LiveEntity(
    val avatarId: Long?,
    val avatarImageResource: CommonImageResource?,
    val avatarName: String?,
    val bindSubjectId: Long?,
    val bingNpcFlag: Boolean?,
    val chatModeType: Int?,                           //对话模式
    val childScenesId: Long?,
    val eventDuration: Int?,                          //事件时长
    val id: Long?,                                    //数据id
    val liveCommonEventList: List<LiveCommonEvent>?,
    val liveGroupModelType: Int?,                     //分组模式
    val liveGroupType: Int?,                          //分组类型
    val loadSentenceList: List<LiveLoadSentence>?,
    val name: String?,
    val hasRenew: Boolean?,
    val userReadInteractId: Long?,                    //记录点击读取的互动ID
)
