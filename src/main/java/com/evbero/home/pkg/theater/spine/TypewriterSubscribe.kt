package com.evbero.home.pkg.theater.spine

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * 订阅字符的变更改变进行显示上屏呈现，此模拟打字机效果
 *  @param subscribe 字符的数据源
 *  @param flowOn 上游执行的协程上下文，默认 null：不切换上下文
 *  @param showLoading 是否展示 Loading 对话框
 *  @param viewModel 用于 [showLoading] 参数的 loading 展示的 ViewModel
 *  @param theaterViewModel 所属的剧场 ViewModel
 *  @param typewriterText 完整的剧本文案，出错时直接整体上屏
 */
internal suspend fun typewriterSubscribe(
    subscribe: Flow<Char>,
    flowOn: CoroutineContext? = null,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    theaterViewModel: TheaterSpineViewModel,
    typewriterText: String
) {
    // flowOn moves only the upstream emissions and their delays; collection and the UI updates
    // stay on the caller's context.
    val safeSubscribe = when (flowOn) {
        null -> subscribe
        else -> subscribe.flowOn(flowOn)
    }
    // onStart sits above catch, so its errors are caught too; onCompletion sits below catch, so it
    // also runs after an error is handled.
    safeSubscribe.onStart {
        typewriterStart(showLoading, viewModel)
    }.catch { e ->
        // Error
        typewriterError(e, theaterViewModel, typewriterText)
    }.onCompletion {
        // completion
        typewriterCompletion(showLoading, viewModel, theaterViewModel)
    }.collect(
        TypewriterCollector(
            theaterViewModel = theaterViewModel,
            typewriterText = typewriterText
        )
    )
}
