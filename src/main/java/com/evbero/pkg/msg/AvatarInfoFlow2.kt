/*
 * Same pipeline as AvatarInfoFlow but built from the numbered handlers, ending in
 * AvatarInfoCollector2, which traps its own errors, and invoke returns only after completion.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.AvatarInfoEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class AvatarInfoFlow2(
    private val context: CoroutineContext?,
    private val subscribe: Flow<ApiResponse<AvatarInfoEntry>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val messageViewModel: MessageViewModel
) :
    suspend (CoroutineScope) -> Unit {
    /**
     * With context present, only the request flow switches threads, and the start, catch,
     * completion and collect steps stay in the caller's context. Because catch precedes
     * onCompletion, a failed request still reaches dismissal with a null cause.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // 初始化时，转换线程并监听flow
        (context?.let { subscribe.flowOn(it) } ?: subscribe)
            .onStart(AvatarInfoOnStart2(showLoading, viewModel))
            .catch(AvatarInfoOnCatch2())
            .onCompletion(AvatarInfoOnCompletion2(showLoading, viewModel))
            .collect(AvatarInfoCollector2(messageViewModel))

    }
}
