/*
 * A collector that ignores every value, so collecting only triggers the flow's side effects.
 */
package com.evbero.home.pkg.theater.spine

import kotlinx.coroutines.flow.FlowCollector

internal class SubscribeSilentCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
    }
}
