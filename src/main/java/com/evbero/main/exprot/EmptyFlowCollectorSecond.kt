/*
 * Collects a flow while discarding each emitted value, doing no work per item.
 */
package com.evbero.main.exprot

import kotlinx.coroutines.flow.FlowCollector

/**
 * 空的收集者
 */
class EmptyFlowCollectorSecond<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
