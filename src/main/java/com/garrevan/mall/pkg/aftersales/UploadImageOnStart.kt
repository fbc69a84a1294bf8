/*
 * A callable start step with an onStart lambda's collector parameter, which it ignores. It posts
 * the loading message only when showLoading is set.
 */
package com.garrevan.mall.pkg.aftersales

import com.evbero.base.viewmodel.BaseViewModel
import com.evbero.common.network.entity.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal class UploadImageOnStart constructor(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
){
    suspend operator fun invoke(collector: FlowCollector<*>)
    {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }
    }
}
