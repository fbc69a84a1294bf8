package com.evbero.live.pkg.process.mainprocess

import android.app.Application
import android.app.Service
import android.content.Intent
import android.os.IBinder
import android.os.Process
import com.blankj.utilcode.util.LogUtils
import com.evbero.live.export.liveService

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
        // LauncherApp joins the link when the :spine process starts; running in the main process, the spine side starts here
        if (Application.getProcessName() != "$packageName:spine") liveService.createISpineToMain { }
    }
}
