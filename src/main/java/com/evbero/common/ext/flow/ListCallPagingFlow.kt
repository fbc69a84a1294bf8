/*
 * Presents a raw source flow as a flow of Paged items. Each collection collects the source through
 * a new ListCallPagingCollector, so values are converted one by one as they arrive.
 */
package com.evbero.common.ext.flow

import com.evbero.common.network.entity.Paged

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 描述：这个类型转换Flow是为了将 api请求–>List<*>+Paged flow类型转为api请求–>Paged<*> flow类型
 *
 */
internal class ListCallPagingFlow<T>(
    private val source: Flow<Any?>,
    private val dataList: (Any?) -> List<T>
) : Flow<Paged<T>> {
    override suspend fun collect(collector: FlowCollector<Paged<T>>) {
        source.collect(ListCallPagingCollector(collector, dataList))
    }
}
