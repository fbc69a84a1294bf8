/*
 * Holds the event key that asks the home list to reload its data.
 */
package com.evbero.home.export

object HomeConstants {
    /**
     * 刷新首页列表数据
     */
    const val EVENT_HOME_REFRESH = "EVENT_HOME_REFRESH"
}
