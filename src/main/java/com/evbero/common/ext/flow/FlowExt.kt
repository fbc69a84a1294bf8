/*
 * Collects a Flow inside a BaseViewModel's viewModelScope and returns the launched Job, with an
 * optional loading indicator, an error callback and a completion callback. The BaseResponse, paged
 * and list variants funnel into one of two core subscribe overloads. The first places catch before
 * onCompletion and shows the error message as a toast when onError returns true. The second places
 * onCompletion before catch and ignores onError's result. BaseResponse variants first unwrap data
 * through mapBaseResp, and list variants turn results into Paged for BaseListViewModel.complete.
 * flowOn moves only upstream work, so the start hook, the completion hook and action run in the
 * launch context.
 */
package com.evbero.common.ext.flow

import androidx.lifecycle.viewModelScope
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.AppException
import com.evbero.common.ext.util.showToast
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import com.evbero.base.vmlist.BaseListViewModel
import com.evbero.basenetwork.network.BaseResponse
import com.evbero.common.network.entity.Paged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.map

/**
 * Because catch sits upstream of onCompletion, upstream errors are consumed before the completion
 * hook, which then sees a normal finish. An exception thrown by action is downstream of catch, so
 * it skips onError, still triggers onCompletion and then propagates out of the launched coroutine.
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
            // onStart is added after flowOn, so the loading call runs in the launch context rather
            // than on the flowOn dispatcher.
            if (showLoading) viewModel.showLoading()
        }
        .catch {
            // onError decides whether the error message is shown to the user
            if (onError(it)) it.message.showToast()
        }
        .onCompletion {
            // This runs on normal end, on a caught error and on cancellation, so every showLoading
            // call is paired with a dismissLoading call.
            if (showLoading) viewModel.dismissLoading()
            // The caller's hook runs only after the loading indicator is dismissed.
            onCompletion()
        }
        .collect { action(it) }
}

/**
 * The null branch calls onError but discards its Boolean, so no toast follows for a null item; any
 * non-null item goes to action.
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

/**
 * For a flow already mapped by mapBaseResp: a null item or an exception from action goes to
 * onError, and commonHandleException runs when onError returns true.
 */
fun <T : Any> Flow<T?>.subscribeResp(
    flowOn: CoroutineContext?,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    onError: (AppException) -> Boolean = AlwaysHandleRespError,
    onCompletion: () -> Unit = EmptyRespCompletion,
    action: (T) -> Unit
): Job = viewModel.viewModelScope.launch {
    (flowOn?.let { this@subscribeResp.flowOn(it) } ?: this@subscribeResp)
        .onStart { showRespLoading(showLoading, viewModel) }
        .catch { handleRespError(it, onError) }
        .onCompletion { finishRespLoading(showLoading, viewModel, onCompletion) }
        .collect(RespCollector(onError, action))
}

/**
 * Loading is never shown, and the default onError returns false, so errors are not toasted unless
 * the caller returns true.
 */
fun <T> Flow<T>.subscribeSilent(
    flowOn: CoroutineContext? = null,
    viewModel: BaseViewModel,
    onError: (Throwable) -> Boolean = { false },
    onCompletion: () -> Unit = {},
    action: (T) -> Unit = {}
): Job = subscribe(flowOn, false, viewModel, onError, onCompletion) {
    // Forwards each item unchanged; the wrapper exists only to fix showLoading to false.
    action(it)
}

/**
 * 拦截通用，需要 [BaseResponse] 场景
 */
public inline fun <T : BaseResponse<R>, R> Flow<T>.subscribeResp(
    viewModel: BaseViewModel,
    showLoading: Boolean = true,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (R) -> Unit,
) = mapBaseResp().subscribe(viewModel, showLoading, Dispatchers.IO, onError, onCompletion, action)

/**
 * 拦截数据处理，要求 [BaseResponse.data] 不能为 null 场景
 */
public inline fun <T : BaseResponse<R>, R> Flow<T>.subscribeRespNotNull(
    viewModel: BaseViewModel,
    showLoading: Boolean = true,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (R) -> Unit,
) = mapBaseResp().subscribe(viewModel, showLoading, Dispatchers.IO, onError, onCompletion) {
    // 数据为 null 时不回调
    if (it != null) action(it)
}

/**
 * Only operators upstream of this call move to the IO dispatcher; later operators and the
 * collector keep their own context.
 */
public fun <T> Flow<T>.flowOnIO(): Flow<T> = flowOn(Dispatchers.IO)
/**
 * The same rule applies here, with upstream operators moved to the Main dispatcher instead.
 */
public fun <T> Flow<T>.flowOnMain(): Flow<T> = flowOn(Dispatchers.Main)

/**
 * 常规使用
 * 推荐只在调用前处理好错误（无数据或者网络问题等），就不要在这里处理，这样每次调用可使用不同逻辑错误处理逻辑
 */
public inline fun <T> Flow<T>.subscribe(
    viewModel: BaseViewModel,
    showLoading: Boolean = true,
    flowOn: CoroutineContext? = Dispatchers.IO,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (T) -> Unit,
): Job = viewModel.viewModelScope.launch {
    // flowOn 为 null 时上游在 launch 所在的上下文中执行
    (if (flowOn != null) this@subscribe.flowOn(flowOn) else this@subscribe)
        .onStart { if (showLoading) viewModel.showLoading() }
        .onCompletion {
            // onCompletion sits before catch, so on an error the indicator is hidden before
            // onError runs.
            if (showLoading) viewModel.hideLoading()
            // An exception thrown here is upstream of catch, so it also reaches onError.
            onCompletion()
        }
        .catch { onError(it) }
        .collect { action(it) }
}

/**
 * Launch 方式，代替上面方法中 flowOn 为 Main 的情况
 */
public inline fun <T> Flow<T>.subscribeLaunch(
    viewModel: BaseViewModel,
    showLoading: Boolean = true,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (T) -> Unit,
): Job = subscribe(viewModel, showLoading, null, onError, onCompletion, action)

/**
 * 静默版本，不显示 loading
 */
public inline fun <T> Flow<T>.subscribeSilent(
    viewModel: BaseViewModel,
    flowOn: CoroutineContext = Dispatchers.IO,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (T) -> Unit = {},
): Job = subscribe(viewModel, false, flowOn, onError, onCompletion, action)

/**
 * 多页加载专用方法
 */
public inline fun <T : Paged<R>, reified D : Any, R : D> Flow<T>.subscribePaged(
    viewModel: BaseListViewModel<D>,
    showLoading: Boolean = false,
    flowOn: CoroutineContext = Dispatchers.IO,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (Paged<R>?) -> Unit = { paged ->
        viewModel.complete(paged?.records, paged?.total, paged?.size)
    }
): Job = subscribe(viewModel, showLoading, flowOn, { e ->
    viewModel.complete(null, null, null)
    // The list state is cleared with nulls before the caller's onError runs, and that Boolean
    // result becomes the lambda's value, which the core subscribe ignores.
    onError(e)
}, onCompletion, action)

/**
 *
 * 多页加载方法
 * 此方法输出数据不一定为 Paged<R> 类型, 需要外部定义获取总记录数和数据列表的方式
 * @param dataAndTotal 自动加载更多列表，将返回数据类型转为 Paged<R>
 */
public inline fun <T, reified D : Any, R : D> Flow<T>.subscribePaging(
    viewModel: BaseListViewModel<D>,
    showLoading: Boolean = false,
    flowOn: CoroutineContext = Dispatchers.IO,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline dataAndTotal: (T) -> Paged<R>
): Job = this.map { dataAndTotal(it) }.let { paging ->
    paging.subscribePaged<Paged<R>, D, R>(
        viewModel,
        showLoading,
        flowOn,
        onError,
        onCompletion
    )
}

/**
 * 列表加载
 * 通过 [dataList] 从返回数据中取出列表, 具体处理类似于 subscribePaging
 */
public inline fun <T, reified D : Any, R : D> Flow<T>.subscribeListCall(
    viewModel: BaseListViewModel<D>,
    showLoading: Boolean = false,
    flowOn: CoroutineContext = Dispatchers.IO,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline dataList: (T) -> List<R>
): Job = this.subscribePaging<T, D, R>(
    viewModel,
    showLoading,
    flowOn,
    onError,
    onCompletion
) {
    // Only records is set, so the other Paged fields take their defaults. For example, a result
    // whose dataList gives three items becomes Paged(records = those three).
    Paged(records = dataList(it))
}

/**
 * 列表加载,[subscribeListCall] 简写
 */
public inline fun <T : List<R>, reified D : Any, R : D> Flow<T>.subscribeList(
    viewModel: BaseListViewModel<D>,
    showLoading: Boolean = false,
    flowOn: CoroutineContext = Dispatchers.IO,
    crossinline onError: (Throwable) -> Boolean = { false },
    crossinline onCompletion: () -> Unit = {},
    crossinline action: (T) -> List<R> = { it }
): Job = this.subscribeListCall<T, D, R>(
    viewModel,
    showLoading,
    flowOn,
    onError,
    onCompletion,
    action
)

/**
 * 将 [BaseResponse] 流转换为其数据流
 */
public fun <T : BaseResponse<R>, R> Flow<T>.mapBaseResp(): Flow<R> = map { baseResp ->
    baseResp.parseData()
}
