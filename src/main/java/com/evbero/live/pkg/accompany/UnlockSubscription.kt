/*
 * Runs an unlock request flow through start, error and completion handlers and hands each response
 * to UnlockCollector, which calls next when the unlock succeeds.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnlockRes
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class UnlockSubscription(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<ApiResponse<UnlockRes>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val next: () -> Unit,
) {
    /**
     * Only the upstream request moves to flowOn's context; handlers and collector stay in the
     * caller's. Catch does not rethrow upstream errors, so start returns normally after one.
     */
    suspend fun start() {
        (flowOn?.let { subscribe.flowOn(it) }?:subscribe)
            .onStart { UnlockStart(showLoading, viewModel)(this) }
            .catch { UnlockError()(this, it) }
            .onCompletion { UnlockCompletion(showLoading, viewModel)(this, it) }
            .collect(UnlockCollector(next))
    }
}
