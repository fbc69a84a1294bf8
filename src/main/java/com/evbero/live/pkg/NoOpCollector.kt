/*
 * Flow collector whose emit ignores every value, so collecting only runs upstream effects.
 */
package com.evbero.live.pkg

import kotlinx.coroutines.flow.FlowCollector

internal class NoOpCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
