/*
 * Runs the combined user-info flow into a UserInfoCollector, showing loading at start and
 * dismissing it at completion; upstream errors are caught and reported rather than thrown to the
 * caller.
 */
package com.evbero.mine.pkg

import com.evbero.base.viewmodel.BaseViewModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal suspend fun collectUserInfo(
    flowOn: CoroutineContext?,
    upstream: Flow<Map<Int, Any?>>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    mineViewModel: MineViewModel
) {
    (flowOn?.let { upstream.flowOn(it) } ?: upstream)
        .onStart { showLoadingOnStart(showLoading, viewModel) }
        .catch { e -> catchUserInfoError(e) }
        .onCompletion { dismissLoadingOnCompletion(showLoading, viewModel) }
        .collect(UserInfoCollector(mineViewModel))
}
