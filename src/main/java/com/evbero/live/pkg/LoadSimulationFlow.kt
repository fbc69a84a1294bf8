/*
 * Fakes loading progress by emitting 1 to 80 after delays that grow.
 */
package com.evbero.live.pkg

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun loadSimulationFlow(): Flow<Int> = flow {
    // 模拟延时
    for (it in 1..80) {
        var find = it * 6
        // Up to it=33 (198 ms), a random 30 to 100 ms is added to the delay.
        if (find <= 200) {
            find += (30..100).random()
        }
        delay(find.toLong())
        emit(it)       // 发射当前进度
    }
}
