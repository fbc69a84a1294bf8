package com.evbero.common.ext.flow

import androidx.lifecycle.viewModelScope
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.ext.util.showToast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Collection runs in viewModelScope, so it stops when the view model is cleared. flowOn, when
 * given, moves only the upstream work, not action.
 */
inline fun <T> Flow<T>.subscribe(
    flowOn: CoroutineContext? = null,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    noinline onError: (Throwable) -> Boolean,
    noinline onCompletion: () -> Unit,
    crossinline action: (T) -> Unit
): Job = viewModel.viewModelScope.launch {
    (flowOn?.let { this@subscribe.flowOn(it) } ?: this@subscribe)
        .onStart {
            if (showLoading) viewModel.showLoading()
        }
        .catch {
            // onError decides whether the error message is shown to the user
            if (onError(it)) it.message.showToast()
        }
        .onCompletion {
            // Runs after success, a caught error, cancellation, or an exception thrown by action
            // (which catch above does not intercept), so loading shown in onStart is dismissed.
            if (showLoading) viewModel.dismissLoading()
            onCompletion()
        }
        .collect { action(it) }
}

/**
 * For a null item, onError's returned Boolean is ignored, so no toast is shown.
 */
fun <T> Flow<T?>.subscribeRespNotNull(
    flowOn: CoroutineContext? = null,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    onError: (Throwable) -> Boolean = { true },
    onCompletion: () -> Unit = {},
    action: (T) -> Unit
): Job = subscribe(flowOn, showLoading, viewModel, onError, onCompletion) {
    // A null response is reported as an error instead of reaching the action
    if (it != null) action(it) else onError(NullPointerException("response is null"))
}

fun <T> Flow<T>.subscribeSilent(
    flowOn: CoroutineContext? = null,
    viewModel: BaseViewModel,
    onError: (Throwable) -> Boolean = { false },
    onCompletion: () -> Unit = {},
    action: (T) -> Unit = {}
): Job = subscribe(flowOn, false, viewModel, onError, onCompletion) {
    action(it)
}
