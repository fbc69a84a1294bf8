/*
 * Collects the after-sales detail flow and publishes each emitted detail to afterDetailLiveData of
 * the given AfterSalesViewModel. The loading dialog of the separate base viewModel is shown and
 * hidden around this.
 */
package com.garrevan.mall.pkg.aftersales

import com.blankj.utilcode.util.LogUtils
import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.basenetwork.network.ExceptionHandle
import com.evbero.common.utils.commonHandleException
import com.garrevan.mall.pkg.entity.AftersalesDetail
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 获取售后信息订阅
 */
internal suspend fun getAfterDetailSubscribe(
    flowContext: CoroutineContext?,
    subscribe: Flow<AftersalesDetail>,
    showLoading: Boolean,
    viewModel: BaseViewModel,
    afterSalesViewModel: AfterSalesViewModel,
) {
    // Only the upstream subscribe moves to flowContext; with null it runs in the collector's
    // context.
    val flow = flowContext?.let {
        subscribe.flowOn(it)
    } ?: subscribe
    flow.onStart {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }.catch {
        it.printStackTrace()
        LogUtils.e(""">>>>>>> Flow error : 
$it""")
        // Upstream errors are swallowed here, so onCompletion still dismisses the dialog and the
        // LiveData keeps its previous value.
        val appException = ExceptionHandle.handleException(it)
        commonHandleException(appException)
    }.onCompletion {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }.collect {
        // Exceptions thrown inside collect bypass catch above, so they are handled here.
        try {
            afterSalesViewModel.afterDetailLiveData.value = it
        } catch (e: Exception) {
            e.printStackTrace()
            val appException = ExceptionHandle.handleException(e)
            commonHandleException(appException)
        }
    }
}
