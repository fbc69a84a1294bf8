/*
 * Implements ILiveService for the live module. It starts and stops the optimization service,
 * builds the cross-process binder link, and launches or redirects the live activity. The binder
 * proxies are kept in the file-level variables iSpineToMain and iMainToSpine, so all instances of
 * this class share them.
 */
package com.evbero.live.pkg.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.LogUtils
import com.evbero.live.export.ICallbackFromMainToSpine
import com.evbero.live.export.ILiveService
import com.evbero.live.export.ISpineToMain
import com.evbero.live.pkg.LiveActivity
import com.evbero.live.pkg.process.MainProcessConnector
import com.evbero.live.pkg.process.SpineProAidlInterface
import com.evbero.live.pkg.process.mainprocess.SpineProcessOptimizationService
import com.evbero.live.pkg.v1.fragment.liveCacheData
import com.beltebex.router.appContext

class LiveServiceImpl : ILiveService {
    override fun startOptimizationService(activity: Activity) {
        activity.startService(Intent(activity, SpineProcessOptimizationService::class.java))
    }

    override fun stopOptimizationService(activity: Activity) {
        activity.stopService(Intent(activity, SpineProcessOptimizationService::class.java))
    }

    override fun getISpineToMain(): ISpineToMain? = iSpineToMain

    override fun getIMainToSpine(): ICallbackFromMainToSpine? = iMainToSpine

    /**
     * Creates the link on first use. It wraps the binder from MainProcessConnector, caches the
     * proxy, and calls connected with a new SpineProAidlInterface so the other side gets a
     * callback. Later calls reuse the cached proxy and do not call connected again. In both cases
     * the callback runs synchronously with the proxy.
     */
    override fun createISpineToMain(call: (ISpineToMain) -> Unit) {
        var spineToMain = iSpineToMain
        if (spineToMain == null) {
            spineToMain =
                ISpineToMain.Stub.asInterface(
                    MainProcessConnector.getInstance(appContext).iWebAidlInterface
                )
            iSpineToMain = spineToMain
            spineToMain.connected(SpineProAidlInterface())
        }
        return call(spineToMain)
    }

    override fun toLiveNoAnimation(activity: Activity, avatarId: Long?) {
        // liveId is left at its interface default and source is fixed at 0.
        startLive(activity, avatarId, source = 0)
    }

    override fun startLive(context: Context, avatarId: Long?, liveId: Long?, source: Int?) {
        LogUtils.e("avatarId $avatarId liveId $liveId source : $source")
        Intent(context, LiveActivity::class.java).also {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK; an
            // Activity context launches into its own task.
            if (context !is Activity) {
                it.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // Nullable IDs resolve to the Serializable overload of putExtra, so a null is stored
            // as a null extra under these keys.
            it.putExtra("avatar_id", avatarId)
            it.putExtra("live_id", liveId)
            it.putExtra("live_source", source)
            context.startActivity(it)
        }
    }

    /**
     * 退出登录时清理缓存
     */
    override fun logoutClearCache() {
        liveCacheData = null
    }

    /**
     * 在当前直播页加载指定直播间
     */
    override fun startLiveFaceToFace(activity: Activity, liveId: Long) {
        (activity as? LiveActivity)?.mViewModel?.getLiveListV2(liveId = liveId)
    }

}
