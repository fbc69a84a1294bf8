@file:JvmName("MineRoutKt")

package com.evbero.mine.export.callback

/**
 * 我的收藏数据传递的id
 */
const val MINE_COLLECT_ID = "id"

/**
 * 跳转到vip页面
 */
const val ROUTER_MINE_TO_BE_VIP = "mine/tobe/vip"

/**
 * 跳转到收藏页面
 */
const val ROUTER_MINE_COLLECT = "mine/collect/msg"

/**
 * 跳转到地址列表页
 */
const val ROUTER_MINE_ADDRESS = "mine/address"

/**
 * 我的vip页面
 */
const val ROUTER_MINE_VIP = "mine/myvip"

/**
 * 直播回放页面路由
 */
const val ROUTER_MINE_MEMORY_BOX = "live/memoryBox"
