/*
 * When showLoading is true, posts false to the view model's dismissDialog signal; otherwise does
 * nothing.
 */
package com.evbero.main.exprot

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Pair<Int, Int>>.dismissLoadingOnCompletion(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    //关闭loading
    if (showLoading)
        viewModel.loadingChange.dismissDialog.postValue(false)
}
