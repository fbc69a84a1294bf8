/*
 * Maps each flow item through the given transform; crossinline lets the lambda run inside map's
 * block.
 */
package com.evbero.common.ext.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

inline fun <T, R> Flow<T>.mapDataAndTotal(crossinline dataAndTotal: (T) -> R) =
    map { dataAndTotal(it) }
