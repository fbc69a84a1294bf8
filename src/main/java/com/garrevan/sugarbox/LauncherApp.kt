/*
 * Application entry point that sets up a native library, the router, popup styling and the file
 * downloader, then picks the API, web and socket base URLs. In the spine process with a production
 * build, the URLs come from MvvmCacheUtil, falling back to defaults, and onCreate returns early.
 * Every other path sets fixed URLs and registers the app for activity callbacks. Those callbacks
 * send load and exit tracking events for each BaseDataBindingActivity. Low-memory signals are
 * passed on to Glide.
 */
package com.garrevan.sugarbox

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

import com.evbero.base.BaseApplication
import com.evbero.base.activity.BaseDataBindingActivity
import com.evbero.basenetwork.network.utils.Ktx
import com.evbero.common.CommonApplication
import com.evbero.common.ext.eventTrackExit
import com.evbero.common.ext.eventTrackLoad
import com.evbero.common.utils.MvvmCacheUtil
import com.evbero.live.export.getLiveService
import com.evbero.util.glide.GlideApp
import com.beltebex.router.LogisticsCenter
import com.liulishuo.filedownloader.FileDownloader
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection
import com.lxj.xpopup.XPopup

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async

class LauncherApp : CommonApplication(), LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private val mLifecycleRegistry = LifecycleRegistry(this)
    override fun onCreate() {
        super.onCreate()
        // Loaded at the start of onCreate; if the library is missing, System.loadLibrary throws
        // UnsatisfiedLinkError.
        System.loadLibrary("msaoaidsec")
        instance = this
        Ktx.app = this
        LogisticsCenter.init(this)
        XPopup.setIsLightNavigationBar(false)
        // The !! throws if the base application instance is not yet set when this runs.
        XPopup.setShadowBgColor(ContextCompat.getColor(BaseApplication.getInstance()!!, R.color.common_black_65))
        // Connect and read timeouts are both 15000 ms.
        FileDownloader.setupOnApplicationOnCreate(this)
                .connectionCreator(
                    FileDownloadUrlConnection.Creator(FileDownloadUrlConnection.Configuration()
                        .connectTimeout(15000).readTimeout(15000))).commit()

        // Must be set before the spine branch below reads isProduction.
        isProduction = BuildConfig.isProduction

        // Application.getProcessName needs API 28 or later.
        val isSpineProcess: Boolean = Application.getProcessName() == "com.garrevan.sugarbox:spine"
        if (isSpineProcess) {
            //特殊地处理service模块的进程,初始化导出服务
            MainScope().async(Dispatchers.IO) {
                getLiveService().createISpineToMain { }
            }
            if (isProduction) {
                val mAccountApi = MvvmCacheUtil.getProcessApiBaseUrl()
                // A null or empty cached value falls back to the default gateway URL; any
                // non-empty cached value is used as is.
                apiBaseUrl = if (mAccountApi.isNullOrEmpty()) "https://gateway.mall-app.example/" else mAccountApi
                val mAccountWeb = MvvmCacheUtil.getProcessWebBaseUrl()
                webBaseUrl = if (mAccountWeb.isNullOrEmpty()) "https://h5.mall-app.example/" else mAccountWeb
                val mAccountSocket = MvvmCacheUtil.getProcessSocketBaseUrl()
                socketBaseUrl = if (mAccountSocket.isNullOrEmpty()) "https://ws.mall-app.example/" else mAccountSocket
                // Returning here skips the fixed URLs and registerActivityLifecycleCallbacks, so
                // this process sends no page tracking events.
                return
            }
        }
        //正式环境
        apiBaseUrl = "https://gateway.mall-app.example/"
        webBaseUrl = "https://h5.mall-app.example/"
        socketBaseUrl = "https://ws.mall-app.example/"
        // Registered only on this path, after the URLs are set.
        registerActivityLifecycleCallbacks(this)
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lets Glide release its memory caches as well.
        GlideApp.get(this).onLowMemory()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        GlideApp.get(this).onTrimMemory(level)
    }
    companion object {
        /**
         * Null until onCreate assigns it; only this class can set it.
         */
        var instance: LauncherApp? = null
            private set
    }

    /**
     * Returns the registry created with the app; nothing in this class moves it between lifecycle
     * states.
     */
    override val lifecycle: LifecycleRegistry
        get() = mLifecycleRegistry

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (activity is BaseDataBindingActivity<*>){
            // Every "Activity" in the class name is removed, for example "OrderDetailActivity"
            // gives "OrderDetail" and the tag "OrderDetail_0.1".
            val activityName = activity::class.java.simpleName.replace("Activity", "")
            activity.eventTrackLoad(activityName,"${activityName}_0.1")
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is BaseDataBindingActivity<*>){
            val activityName = activity::class.java.simpleName.replace("Activity", "")
            // Uses the same name and tag as onActivityResumed, so the exit event matches the load
            // event for the same screen.
            activity.eventTrackExit(activityName,"${activityName}_0.1")
        }
    }
}
