/*
 * Wraps any payload so it can be posted on a typed event-bus channel.
 */
package com.evbero.live.pkg.process

data class ProcessBusData(
    val data: Any
)
