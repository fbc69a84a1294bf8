/*
 * When invoked, clears the live service cache first, then requests the user's VIP info.
 */
package com.evbero.main.exprot

import com.evbero.live.export.liveService
import com.evbero.mine.export.callback.mneVipInfoService

private object LoginSuccessRefresh:()->Unit{
    override fun invoke() {
        liveService.logoutClearCache()
        mneVipInfoService.getUserVipInfo()
    }
}
