/*
 * One page from getLiveEventList: its page number and event records.
 */
package com.evbero.live.pkg.v1.liveindex

import com.evbero.live.pkg.entity.LiveEvent

data class newreturn(
        var current : Int,
        var records : List<LiveEvent>?
)
