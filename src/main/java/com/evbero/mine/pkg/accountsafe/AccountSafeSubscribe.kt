/*
 * Runs an upload flow with an optional loading dialog and error reporting, then hands each upload
 * result to AccountSafeUploadCollector, which starts the profile update. A non-null context is
 * applied with flowOn, so it affects only the upstream work.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.entity.CommonUploadReturn
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun BaseViewModel.subscribeAccountSafe(
    coroutineContext: CoroutineContext?,
    subscribe: Flow<CommonUploadReturn>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    owner: AccountSafeViewModel
) {
    (coroutineContext?.let { subscribe.flowOn(it) } ?: subscribe)
        .onStart {
            accountSafeOnStart(showLoading,viewModel)
        }
        .catch {
            accountSafeCatch(it)
        }
        .onCompletion {
            accountSafeOnCompletion(showLoading,viewModel)
        }
        .collect(AccountSafeUploadCollector(owner))
}
