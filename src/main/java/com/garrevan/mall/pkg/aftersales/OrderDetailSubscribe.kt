/*
 * Runs an order-detail flow to its end and stores the emitted order in the owner's orderLiveData.
 * subscribe moves the source to the given context when one is supplied, shows a loading dialog on
 * start, and reports upstream errors through ExceptionHandle and commonHandleException. It
 * dismisses the dialog at completion.
 */
package com.garrevan.mall.pkg.aftersales

import com.blankj.utilcode.util.LogUtils
import com.garrevan.mall.pkg.entity.OrderEntity
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class OrderDetailSubscribe(
    private val context: CoroutineContext?,
    private val source: Flow<Any?>,
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel,
    private val owner: AfterSalesViewModel,
) {
    suspend fun subscribe() {
        (context?.let {
            // flowOn moves only the source upstream, while onStart, catch, onCompletion and
            // collect still run in the caller's context.
            source.flowOn(it)
        } ?: source)
            .onStart {
                if (showLoading) {
                    viewModel.loadingChange.showDialog.postValue("loading...")
                }
            }
            .catch {
                it.printStackTrace()
                LogUtils.e(">>>>>>> Flow error : \n${it}")
                val error = ExceptionHandle.handleException(it)
                commonHandleException(error)
            }
            .onCompletion {
                // onCompletion sits after catch, so it runs after success, a caught error or
                // cancellation, and the dialog is never left open.
                if (showLoading) {
                    viewModel.loadingChange.dismissDialog.postValue(false)
                }
            }
            .collect { data ->
                try {
                    // catch only sees upstream failures, so a wrong-typed value that fails this
                    // cast is handled by the local try.
                    data as OrderEntity
                    owner.orderLiveData.value = data
                } catch (e: Exception) {
                    e.printStackTrace()
                    ExceptionHandle.handleException(e)
                    commonHandleException(e)
                }
            }
    }
}
