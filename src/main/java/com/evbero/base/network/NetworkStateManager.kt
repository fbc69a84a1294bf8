/*
 * Lazily created, synchronized singleton that holds one shared event stream of network state
 * changes.
 */
package com.evbero.base.network

import com.evbero.callback.livedata.event.EventLiveData

/**
 *  网络变化观察者
 */
class NetworkStateManager private constructor() {
    companion object {
        val instance: NetworkStateManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { NetworkStateManager() }
    }

    val mNetworkStateCallback = EventLiveData<NetState>()
}
