/*
 * Collects the scene-list request flow for AccompanyHomeViewModel: loading shows on start, errors
 * go to catch, loading hides on completion, and each response goes to a SenceListCollector bound
 * to this view model.
 */
package com.evbero.live.pkg.accompany.home

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import com.evbero.live.pkg.accompany.entity.UnLockSceneList
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun AccompanyHomeViewModel.subscribeSenceList(
    flowOn: CoroutineContext?,
    subscribe: Flow<ApiResponse<UnLockSceneList>>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    // 若指定了上下文，则在该上下文中执行上游
    val flow = flowOn?.let { subscribe.flowOn(it) } ?: subscribe
    // 将事件分发给成功与失败
    flow.onStart {
            SenceListOnStart(showLoading, viewModel)(this)
        }
        .catch {
            // Catch sees exceptions from the upstream and from onStart but not from the collector;
            // after handling one, the flow completes normally.
            SenceListOnError()(this, it)
        }
        .onCompletion {
            // Runs after catch, so it still hides the loading dialog when an upstream error
            // occurred.
            SenceListOnCompletion(showLoading, viewModel)(this, it)
        }
        .collect(SenceListCollector(this@subscribeSenceList))
}
