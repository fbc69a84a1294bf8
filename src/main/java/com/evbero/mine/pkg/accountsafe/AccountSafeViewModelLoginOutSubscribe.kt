/*
 * Runs the logout flow through a fixed pipeline. Upstream work can be moved to an optional
 * context. A start step and a completion step both get showLoading and the view model. Upstream
 * errors go to an error step, and each value goes to a collector bound to the account-safe view
 * model.
 */
package com.evbero.mine.pkg.accountsafe

import com.evbero.base.viewmodel.BaseViewModel

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

suspend fun Flow<Any?>.accountSafeViewModelLoginOutSubscribe(context: CoroutineContext? = null, showLoading: Boolean = false, viewModel: BaseViewModel, accountSafeViewModel: AccountSafeViewModel){
    // catch only sees errors from upstream and from the start step, not from the collector.
    // onCompletion runs after success, error or cancellation.
    return if (context != null) { flowOn(context) } else { this }.onStart { LoginOutOnStart(showLoading = showLoading, viewModel = viewModel)(this) }.catch { LoginOutOnError()(this, it) }.onCompletion { LoginOutOnCompletion(showLoading = showLoading, viewModel = viewModel)(this, it) }.collect(
        LoginOutCollector(accountSafeViewModel = accountSafeViewModel))
}
