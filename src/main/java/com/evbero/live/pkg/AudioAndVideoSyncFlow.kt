/*
 * Builds an endless cold flow that emits true about every 20 ms until it is cancelled.
 */
package com.evbero.live.pkg

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun audioAndVideoSyncFlow(): Flow<Boolean> = flow {
    while (true) {

        emit(true)     // 发射同步信号
        delay(20)          // 等待 20 毫秒
    }
}
