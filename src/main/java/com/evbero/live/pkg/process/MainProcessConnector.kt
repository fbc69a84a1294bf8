package com.evbero.live.pkg.process

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.os.Looper
import com.evbero.live.pkg.process.mainprocess.MainProAidlInterface
import com.evbero.live.pkg.process.mainprocess.MainProcessService
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Binds the spine side to the main process's [MainProcessService] and holds its binder. When both
 * ends run in one process the binder is the main side's stub itself, created here directly.
 */
class MainProcessConnector private constructor(private val context: Context) : ServiceConnection {

    var iWebAidlInterface: IBinder? = null
        private set

    private var latch = CountDownLatch(1)

    init {
        connectToMainProcessService()
    }

    @Synchronized
    private fun connectToMainProcessService() {
        if (android.app.Application.getProcessName() != context.packageName + ":spine") {
            iWebAidlInterface = MainProAidlInterface(context)
            return
        }
        latch = CountDownLatch(1)
        context.bindService(Intent(context, MainProcessService::class.java), this, Context.BIND_AUTO_CREATE)
        // the answer comes on the main thread, so only a background caller may wait for it
        if (Looper.myLooper() != Looper.getMainLooper()) {
            latch.await(10, TimeUnit.SECONDS)
        }
    }

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        iWebAidlInterface = service
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        iWebAidlInterface = null
        connectToMainProcessService()
    }

    companion object {
        @Volatile
        private var instance: MainProcessConnector? = null

        @JvmStatic
        fun getInstance(context: Context): MainProcessConnector =
            instance ?: synchronized(this) {
                instance ?: MainProcessConnector(context.applicationContext).also { instance = it }
            }
    }
}
