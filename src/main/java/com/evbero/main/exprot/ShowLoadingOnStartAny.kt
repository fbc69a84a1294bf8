/*
 * Works on a collector of Any: posts "loading..." to the view model's showDialog when showLoading
 * is true, else does nothing.
 */
package com.evbero.main.exprot

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Any>.showLoadingOnStartAny(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    //显示loading
    if (showLoading)
        viewModel.loadingChange.showDialog.postValue("loading...")
}
