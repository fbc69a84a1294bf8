/*
 * A callable completion step with the parameters of an onCompletion lambda. It ignores the
 * collector and throwable and dismisses the loading dialog only when showLoading is set.
 */
package com.garrevan.mall.pkg.aftersales

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageOnCompletion constructor(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
){
    suspend operator fun invoke(collector: FlowCollector<*>,throwable:Throwable?)
    {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
