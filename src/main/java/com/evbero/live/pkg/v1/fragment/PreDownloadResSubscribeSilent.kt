package com.evbero.live.pkg.v1.fragment

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.live.pkg.entity.LiveEventListEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlin.coroutines.CoroutineContext

/**
 * Collects the resource flow silently: errors are only logged and emitted values are ignored.
 */
internal suspend fun preDownloadResSubscribeSilent(
    flowOn: CoroutineContext?,
    thisSubscribe: Flow<LiveEventListEntity>,
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    (if (flowOn == null) thisSubscribe else thisSubscribe.flowOn(flowOn))
        .onStart { preDownloadResOnStart(showLoading, viewModel) }
        .catch { e: Throwable -> preDownloadResErrorHandler(e) }
        .onCompletion { preDownloadResCompletion(showLoading, viewModel) }
        .collect(PreDownloadResCollector())
}
