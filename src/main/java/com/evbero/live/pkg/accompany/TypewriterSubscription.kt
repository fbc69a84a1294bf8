/*
 * Wires a character flow into the typewriter pipeline: TypewriterStart runs first, upstream errors
 * go to TypewriterError, TypewriterCompletion resets the owner's state, and TypewriterCollector
 * appends each character.
 */
package com.evbero.live.pkg.accompany

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class TypewriterSubscription(
    private val flowOn: CoroutineContext?,
    private val subscribe: Flow<Char>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: AccompanySpinerViewMode,
    private val thisTypewriter: String,
) {
    /**
     * When flowOn is null the whole flow runs in the caller's context. Otherwise only the upstream
     * emission moves there, while onStart, catch, onCompletion and collection stay in the caller's
     * context.
     */
    internal suspend fun start() {
        (flowOn?.let { subscribe.flowOn(it) } ?: subscribe)
            .onStart { TypewriterStart(showLoading, viewModel)(this) }
            .catch { TypewriterError(owner, thisTypewriter)(this, it) }
            .onCompletion { TypewriterCompletion(showLoading, viewModel, owner)(this, it) }
            .collect(TypewriterCollector(owner, thisTypewriter))
    }
}
