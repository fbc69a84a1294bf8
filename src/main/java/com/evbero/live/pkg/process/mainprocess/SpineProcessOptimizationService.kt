package com.evbero.live.pkg.process.mainprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import com.blankj.utilcode.util.LogUtils

class SpineProcessOptimizationService : Service() {

    /**
     * Returning null means this service is used only through start and stop.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        LogUtils.w("spine : ${Process.myPid()}")
    }
}
