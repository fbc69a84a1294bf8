package com.evbero.pkg.msg

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Emits the remaining time once per second until it runs out, then emits -1.
 */
internal suspend fun countDown(
    emit: FlowCollector<Long>,
    ref: Ref.LongRef
) {
    // A start value of zero or less skips the loop and emits only -1.
    while (ref.element > 0) {
        emit.emit(ref.element)
        delay(1000)
        // Steps 1000 ms per tick, so 2500 emits 2500, 1500, 500, then -1.
        ref.element -= 1000
    }
    emit.emit(-1)
}
