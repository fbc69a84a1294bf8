/*
 * Network status listener that turns each disconnect or connect callback into a new NetState event
 * on the shared manager's stream.
 */
package com.evbero.base.network

import com.blankj.utilcode.util.NetworkUtils

/**
 *   网络状态接收器
 */
open class NetworkStateReceive : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() {
        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(false)
    }
    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        NetworkStateManager.instance.mNetworkStateCallback.value = NetState(true)
    }
}
