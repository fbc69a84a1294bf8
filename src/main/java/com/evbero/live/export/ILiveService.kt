/*
 * Defines what the live module offers other modules: reaching or creating the bridges between
 * spine and main, starting live sessions and background work, and clearing cache on logout.
 */
package com.evbero.live.export

import android.app.Activity
import android.content.Context

interface ILiveService {

    fun getISpineToMain(): ISpineToMain?

    fun getIMainToSpine(): ICallbackFromMainToSpine?

    fun createISpineToMain(call: (iSpineToMain: ISpineToMain) -> Unit)

    /**
     * avatarId, liveId and source default to null, so a caller may pass only the context.
     */
    fun startLive(context: Context,
                  avatarId: Long? = null,
                  liveId: Long? = null,
                  source: Int? = null)
    // 启动后台
    fun startOptimizationService(activity: Activity)
    // 停止后台
    fun stopOptimizationService(activity: Activity)
    // Live播放没有加载动画版本
    fun toLiveNoAnimation(activity: Activity, avatarId: Long? = null)
    // 面对面直播开启
    fun startLiveFaceToFace(activity: Activity, liveId: Long)
    /**
     * 清除缓存 */
    fun logoutClearCache()
}
