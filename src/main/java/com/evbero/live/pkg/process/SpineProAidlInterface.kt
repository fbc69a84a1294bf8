/*
 * Receives calls coming over the AIDL link from the other process. It relays bus codes onto this
 * process's LiveEventBus and copies the pushed base URLs into the application object.
 */
package com.evbero.live.pkg.process

import android.os.Process
import com.blankj.utilcode.util.LogUtils
import com.evbero.base.BaseApplication
import com.evbero.common.CommonApplication
import com.evbero.live.export.ICallbackFromMainToSpine
import com.jeremyliao.liveeventbus.LiveEventBus

class SpineProAidlInterface : ICallbackFromMainToSpine.Stub() {
    override fun postBusCode(channel: String) {
        LogUtils.e(Process.myPid().toString() + " : " +  channel)
        // Only the channel name carries information here; the payload is always the constant 1
        // wrapped in ProcessBusData.
        LiveEventBus.get(channel, ProcessBusData::class.java).post(ProcessBusData(1))
    }

    /**
     * A null argument leaves that URL unchanged. If the application object is not a
     * CommonApplication, nothing is stored.
     */
    override fun postUrl(apiBaseUrl: String?, webBaseUrl: String?, socketBaseUrl: String?) {
        if (apiBaseUrl != null) {
            (BaseApplication.instance as? CommonApplication)?.apiBaseUrl = apiBaseUrl
        }
        if (webBaseUrl != null) {
            (BaseApplication.instance as? CommonApplication)?.webBaseUrl = webBaseUrl
        }
        if (socketBaseUrl != null) {
            (BaseApplication.instance as? CommonApplication)?.socketBaseUrl = socketBaseUrl
        }
    }

}
