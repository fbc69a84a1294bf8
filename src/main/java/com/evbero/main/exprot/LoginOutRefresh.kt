/*
 * Invoking this no-argument function object clears the live service cache.
 */
package com.evbero.main.exprot

import com.evbero.live.export.liveService

private object LoginOutRefresh:()->Unit{
    override fun invoke() {
        liveService.logoutClearCache()
    }
}
