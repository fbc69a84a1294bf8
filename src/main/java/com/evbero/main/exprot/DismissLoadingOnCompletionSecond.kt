/*
 * Only when showLoading is true, this posts false to the view model's dismissDialog signal; with
 * false it does nothing.
 */
package com.evbero.main.exprot

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Pair<Int, Int>>.dismissLoadingOnCompletionSecond(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    //关闭loading
    if (showLoading)
        viewModel.loadingChange.dismissDialog.postValue(false)
}
