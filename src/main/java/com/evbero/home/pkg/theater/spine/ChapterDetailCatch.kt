/*
 * Prints a caught error's stack trace, then sends 1 downstream instead.
 */
package com.evbero.home.pkg.theater.spine

import kotlinx.coroutines.flow.FlowCollector

private suspend fun chapterDetailCatch(collector: FlowCollector<Int>, it: Throwable) {
    it.printStackTrace()
    collector.emit(1)//计发出一个错误事件
}
