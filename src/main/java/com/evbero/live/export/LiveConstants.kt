/*
 * Holds the route paths for the live index, the spine pages and accompany home.
 */
package com.evbero.live.export

object LiveConstants {

    const val ROUTER_LIVE_INDEX = "live/index"
    const val ROUTER_LIVE_SPINE = "live/spine"
    const val ROUTER_LIVE_SPINE_V1 = "live/spine/v1"
    const val ROUTER_ACCOMPANY_HOME = "accompany/home"

}
