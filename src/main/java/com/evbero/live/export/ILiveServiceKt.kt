/*
 * Holds the intent keys for live id, avatar id and source, and the ILiveService found through
 * ServiceLoader.
 */
package com.evbero.live.export

import java.util.ServiceLoader

const val LIVE_ID = "live_id"
const val LIVE_AVATAR_ID = "avatar_id"
const val LIVE_SOURCE = "live_source"

// 通过 ServiceLoader 加载第一个 ILiveService 实现
val liveService: ILiveService = ServiceLoader.load(ILiveService::class.java).iterator().next()

/**
 * Java callers see this as liveServiceOf.
 */
@JvmName("liveServiceOf")
fun getLiveService() = liveService
