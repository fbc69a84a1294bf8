/*
 * Builds and collects the electricity request pipeline. The source may first be moved to another
 * context. It then gets a start hook that may show loading, an error hook, and a completion hook
 * that may hide loading. Finally it is collected by the collector that updates MessageViewModel.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.pkg.entity.ElectricityInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

class MessageViewModelGetEleSubscribe(
    private val flowOn: CoroutineContext?,
    private val source: Flow<ApiResponse<ElectricityInfo>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: MessageViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope parameter is unused, and collect suspends until the flow ends. Because catch comes
     * before onCompletion, upstream errors are handled first and the dialog is still dismissed
     * afterwards.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        (flowOn?.let {
            // flowOn only changes where the source runs. The hooks and the collector stay in the
            // collecting context. When the context is null, the source runs there too.
            source.flowOn(it)
        } ?: source
        ).onStart(MessageViewModelGetEleOnStart(showLoading,viewModel)
        ).catch(MessageViewModelGetEleOnCatch()
        ).onCompletion(MessageViewModelGetEleOnCompletion(showLoading,viewModel)
        ).collect(MessageViewModelGetEleCollector(owner))
    }
}
