package com.evbero.live.pkg.process.mainprocess

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Main-process service the spine process binds to; hands out the main side of the link.
 */
class MainProcessService : Service() {
    override fun onBind(intent: Intent): IBinder = MainProAidlInterface(this)
}
