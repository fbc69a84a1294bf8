/*
 * Exposes four resource IDs from R as top-level read-only properties.
 */
package com.evbero.main.exprot

val MAIN_HOME = R.id.main_home
val MAIN_MALL = R.id.main_mall
val MAIN_MESSAGE= R.id.main_notification_message
val MAIN_MINE = R.id.main_mine
