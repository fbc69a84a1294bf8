/*
 * If showLoading is true, sends "loading..." to the view model's showDialog signal; with false the
 * call has no effect.
 */
package com.evbero.main.exprot

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Pair<Int, Int>>.showLoadingOnStartSecond(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    //显示loading
    if (showLoading)
        viewModel.loadingChange.showDialog.postValue("loading...")
}
