package com.evbero.export.callback

// 聊天首页路由
const val ROUTER_CHAT_AVAINFO: String = "chat/msg/avainfo"
// 聊天页 AvatarId
const val KEY_CHAT_AVATAR_ID: String = "avatarId"

// 聊天页 CardId
const val KEY_CHAT_CARD_ID: String = "cardId"
//废弃 v110_0720
@Deprecated("v110_0720 \u5e9f\u5f03")
const val KEY_CHAT_IS_FRIST: String = "isFrist"

/**
 * Sender and receiver match these keys by string value, so changing a value without updating every
 * reader breaks the lookup. This key is only the plain text "index".
 */
const val KEY_AVATET_INDEX : String = "index"

// 聊天页 liveId
const val KEY_CHAT_LIVE_EVENT_ID: String = "live_event_id"

// 聊天页 liveZoneId
const val KEY_CHAT_LIVE_CHILD_SCENESID: String = "key_chat_live_child_scenesid"

// 聊天页 背景设置
const val KEY_CHAT_BG_IMAGE: String = "bg_image"

// 直播主题设置
const val KEY_CHAT_BG_LIVE: String = "bg_Live"

// 好感度
const val ROUTER_CHAT_AVATAR_FETTLE: String = "chat/avatar/fettle"

// 聊天页 avatar主页面（个人主页）
const val ROUTER_CHAT_AVATAR_MSG: String = "chat/avatar/msg"

/**
 * 聊天历史
 * */
const val ROUTER_CHAT_HISTORY: String = "chat/msg/history"

/**
 * 付费点聊天历史
 * */
const val ROUTER_USERINFO_LIST: String = "chat/userinfolist"

/**
 * 聊天室的背景页面
 */
const val ROUTER_CHAT_BG: String = "chat/background"
