/*
 * Runs a Boolean flow, with its upstream optionally on the given context, wrapped in the
 * updateChapterRead start, error and completion helpers, and stores type in
 * spineViewModel.chapterReadType for each emitted value.
 */
package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 分段剧场主页 章节阅读数据收集
 * [type] 阅读类型
 */
suspend fun chapterReadCollect(
    context: CoroutineContext?,
    flow: Flow<Boolean>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    spineViewModel: TheaterSpineViewModel,
    type: Int
) {
    // 未指定上下文时直接使用原始 flow
    (context?.let { flow.flowOn(it) } ?: flow)
        .onStart { updateChapterReadStart(showLoading, viewModel) }
        .catch { updateChapterReadError(it) }
        .onCompletion { updateChapterReadCompletion(showLoading, viewModel) }
        .collect(object : FlowCollector<Any> {
            // Exceptions thrown here come from downstream of catch, so that operator never sees
            // them and they are handled here instead.
            override suspend fun emit(value: Any) {
                try {
                    // The emitted value itself is ignored; only its arrival triggers setting the
                    // read type.
                    value as Boolean
                    spineViewModel.chapterReadType.set(type)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    e.commonHandleException()
                }
            }
        })
}
