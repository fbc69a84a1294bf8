/*
 * Converts each raw value into a Paged result: dataList extracts the list, which is emitted
 * downstream as Paged(list, 0L).
 */
package com.evbero.common.ext.flow

import com.evbero.common.network.entity.Paged

import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：List<*>+Paged -> Paged<*>的Collector
 *
 */
internal class ListCallPagingCollector<T>(
    private val collector: FlowCollector<Paged<T>>,
    private val dataList: (Any?) -> List<T>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val list = dataList(value)
        collector.emit(Paged(list, 0L))
    }
}
