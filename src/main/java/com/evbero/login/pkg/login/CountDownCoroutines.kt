/*
 * Emits a countdown into a flow collector, one value per second.
 */
package com.evbero.login.pkg.login

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.countDownCoroutines(total: Int) {
    // Total 3 emits 3, 2, 1, 0.
    for (i in total downTo 0) {
        emit(i)
        delay(1000)
    }
}
