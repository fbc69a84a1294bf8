/*
 * Wraps an upstream flow, casts each value to QQGroupEntity?, and emits the groupNumber of the
 * first two chatGroups as a Pair.
 */
package com.evbero.live.pkg.v1.fragment

import com.evbero.live.pkg.entity.QQGroupEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 将QQGroupEntity发射为Pair<first, second>
 * @property flow Flow<T> 原始的上游 Flow
 */
class GroupNumberPairFlow<T>(
    private val flow: Flow<T>
) : Flow<Pair<String?, String?>> {

    override suspend fun collect(collector: FlowCollector<Pair<String?, String?>>) {
        // With three groups the pair holds numbers 0 and 1. With one group the second is null.
        // With a null entity or an empty list both are null.
        flow.collect { value ->
            val entity = value as QQGroupEntity?
            val pair = if (!entity?.chatGroups.isNullOrEmpty()) {
                Pair(
                    entity!!.chatGroups!!.first().groupNumber,
                    if (entity.chatGroups!!.size > 1) entity.chatGroups!![1].groupNumber else null
                )
            } else {
                Pair(null, null)
            }
            // Exactly one pair is emitted for each upstream value.
            collector.emit(pair)
        }
    }
}
