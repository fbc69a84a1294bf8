/*
 * Emits fake progress 1 to 80; step i waits i*6 ms, plus 30–100 random ms up to i = 33.
 */
package com.evbero.home.pkg.theater.spine

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Int>.emitSimulation() {
    (1..80).forEach { i ->
        var delayTime = i * 6
        if (delayTime <= 200) {
            delayTime += (30..100).random()
        }
        delay(delayTime.toLong())
        emit(i)
    }
}
