/*
 * Collector whose emit discards each value, so collecting runs only side effects.
 */
package com.evbero.live.pkg

import kotlinx.coroutines.flow.FlowCollector

internal class NoopCollector<T> : FlowCollector<T> { override suspend fun emit(value: T) = Unit }
