/*
 * Defines the route paths and intent extra keys that home and discover screens are opened with;
 * navigating code looks up these paths and puts these keys on intents.
 */
package com.evbero.home.export.callback

// ---------↓---------↓---------↓---------↓---所有的key和router初始化定义---↓---------↓---------↓---------↓---------
const val ROUTER_HOME_PREFACE = "home/preface"
const val ROUTER_HOME_STORY_CHAPTER = "home/story/chapter"

/**
 * Spine章节
 */
const val ROUTER_HOME_THEATER_SPINE = "home/theater/spine"

/**
 * Kept as a deprecated alias for the chapter theater; the replacement points callers to the spine
 * route.
 */
@Deprecated(message = "Spine章节 兼容静态效果", ReplaceWith("ROUTER_HOME_THEATER_SPINE"))
const val ROUTER_HOME_THEATER = "home/theater"

/**
 * 发现模块
 */
const val ROUTER_DISCOVER = "home/discoverinfo"
const val ROUER_DISCOVER_KEY_DISCOVERIS = "discoverId"
const val ROUTER_DISCOVER_VIDEO = "home/discovervideoplay"

// ---------↓---------↓---------↓---------↓---参数key定义---↓---------↓---------↓---------↓---
/**
 * 首页章节ID
 */
const val KEY_HOME_ID = "id"

/**
 * 首次进入章节剧场页
 */
const val KEY_HOME_ID_THEATER_FIRST = "theater_first"
