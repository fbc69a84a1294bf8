/*
 * Private millisecond constants: three minutes as an Int, one hour as a Long.
 */
package com.evbero.live.pkg.v1.fragment

private const val PRELOAD_LEAD_TIME = 3 * 60 * 1000

private const val ONE_HOUR = 60 * 60 * 1000L
