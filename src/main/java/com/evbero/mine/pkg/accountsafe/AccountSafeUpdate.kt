/*
 * Runs the profile update flow with the same loading and error steps as the upload pipeline. It
 * then passes each response map to AccountSafeUpdatePathCollector along with the uploaded file, so
 * the file URL is stored only after the update responds.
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

suspend fun BaseViewModel.updateAccountSafe(coroutineContext: CoroutineContext?,
                                            subscribe: Flow<Map<String,Any?>>,
                                            showLoading: Boolean,
                                            viewModel: BaseViewModel,
                                            owner: AccountSafeViewModel,
                                            file:CommonUploadReturn) {
    (coroutineContext?.let { subscribe.flowOn(it) } ?: subscribe)
        .onStart {
            accountSafeUpdateOnStart(showLoading,viewModel)
        }
        .catch {
            accountSafeUpdateCatch(it)
        }
        .onCompletion {
            accountSafeUpdateOnCompletion(showLoading,viewModel)
        }
        .collect(AccountSafeUpdatePathCollector(owner,file))
}
