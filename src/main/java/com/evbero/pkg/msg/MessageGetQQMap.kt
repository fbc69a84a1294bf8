/*
 * Presents a flow of group entities as a flow of group-number pairs. Collecting it collects the
 * source and converts each item through MessageGetQQMapCollector.
 */
package com.evbero.pkg.msg

import com.evbero.pkg.entity.QQGroupEntity

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageGetQQMap(
    private val thisUnsafeTransform:Flow<QQGroupEntity?> )
    :Flow<Pair<String?, String?>?> {
    override suspend fun collect(collector: FlowCollector<Pair<String?, String?>?>) {
        thisUnsafeTransform.collect(MessageGetQQMapCollector(collector))
    }
}
