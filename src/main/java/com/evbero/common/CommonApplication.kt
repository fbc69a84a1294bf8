/*
 * Base application that initialises MMKV at startup and holds the API, web and socket base URLs.
 * CommonConstants reads apiBaseUrl and webBaseUrl from the running instance at each access.
 */
package com.evbero.common

import com.evbero.base.BaseApplication
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV

abstract class CommonApplication : BaseApplication() {

    /**
     * CommonConstants.BASE_API_URL returns this value exactly as stored whenever the application
     * is a CommonApplication.
     */
    var apiBaseUrl = ""
    var webBaseUrl = ""
    var socketBaseUrl = ""
    var isProduction: Boolean = true

    override fun onCreate() {
        super.onCreate()

        // MMKV must be initialised before any MMKV instance is opened, which is why this runs in
        // onCreate right after super.
        MMKV.initialize(this)
    }

    /**
     * 初始化Bugly
     */
    fun initBugly() {
        // onCreate does not call this, so Bugly starts only when a caller invokes initBugly.
        Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
    }
}
