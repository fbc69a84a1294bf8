/*
 * Terminal sink, so collecting a flow runs only its side effects.
 */
package com.evbero.live.pkg.v1.fragment

import kotlinx.coroutines.flow.FlowCollector

/**
 * Discards every emitted value.
 */
internal class PostStartEventCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
