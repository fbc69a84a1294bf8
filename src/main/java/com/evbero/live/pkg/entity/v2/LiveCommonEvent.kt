package com.evbero.live.pkg.entity.v2

/**
 * @param interactiveType 交互类型
 * @param endingFlag 是否为结尾事件
 * @param bindSubjectId 绑定主体id
 */
data class LiveCommonEvent(
  val id: Long?,
  val bindSubjectId: Long?,
  val endingFlag: String?,
  val fetterNumber: Int?,
  val interactiveType: Int?,
  val liveEventBase: LiveEventBase?,
  val liveEventBranchList: List<LiveCommonEvent>?,
  val liveEventId: Long?,
  val liveGroupId: Long?,
  val option: String?,
  val sentence: String?,
)
