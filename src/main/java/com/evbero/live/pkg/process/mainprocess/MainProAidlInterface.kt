/*
 * Implements the ISpineToMain binder that the other process connects through. On connected it
 * keeps the supplied callback in the shared iMainToSpine variable. It then pushes this process's
 * three base URLs back so both sides use the same endpoints.
 */
package com.evbero.live.pkg.process.mainprocess

import android.content.Context
import android.os.Process
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.common.CommonApplication
import com.evbero.live.export.ICallbackFromMainToSpine
import com.evbero.live.export.ISpineToMain
import com.evbero.live.pkg.service.iMainToSpine
import com.jeremyliao.liveeventbus.LiveEventBus

class MainProAidlInterface(private val context: Context) : ISpineToMain.Stub() {
    override fun connected(callback: ICallbackFromMainToSpine) {
        LogUtils.e(Process.myPid().toString() + " >>> iMainToSpine")
        // Each new connection replaces the previously stored callback.
        iMainToSpine = callback
        callback.postUrl((BaseApplication.instance as? CommonApplication)?.apiBaseUrl,
            (BaseApplication.instance as? CommonApplication)?.webBaseUrl,
            (BaseApplication.instance as? CommonApplication)?.socketBaseUrl)
    }

    override fun postBusCode(channel: String) {
        LogUtils.e(Process.myPid().toString() + " : " +  channel)
        // Posts the bare value 1 typed as Any, unlike the ProcessBusData wrapper that
        // SpineProAidlInterface posts.
        LiveEventBus.get(channel, Any::class.java).post(1)
    }

}
