/*
 * Runs a message request flow from start to end. The optional context moves the upstream work
 * elsewhere, and the start and completion hooks show and hide the loading dialog. Upstream errors
 * are reported rather than rethrown.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class MessageGetMessageSubscribe(
    private val flowOn: CoroutineContext?,
    private val thisSubscribe: Flow<ApiResponse<Boolean>>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {

    /**
     * flowOn wraps only the source, so the hooks and the collector run in the caller's context.
     * Because catch comes before onCompletion, a handled upstream error reaches completion as a
     * normal end.
     */
    suspend fun collectFlow() {
        (flowOn?.let { thisSubscribe.flowOn(it) } ?: thisSubscribe)
            .onStart { MessageGetMessageOnStart(showLoading, viewModel).invoke(this) }
            .catch { MessageGetMessageOnError().invoke(this, it) }
            .onCompletion { MessageGetMessageOnCompletion(showLoading, viewModel).invoke(this, it) }
            .collect(MessageGetMessageCollector())


    }

}
