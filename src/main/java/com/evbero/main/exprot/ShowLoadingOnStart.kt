/*
 * When showLoading is true, posts the text "loading..." to the view model's showDialog signal;
 * otherwise nothing happens.
 */
package com.evbero.main.exprot

import com.evbero.base.viewmodel.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector

suspend inline fun FlowCollector<Pair<Int, Int>>.showLoadingOnStart(
    showLoading: Boolean,
    viewModel: BaseViewModel
) {
    //显示loading
    if (showLoading)
        viewModel.loadingChange.showDialog.postValue("loading...")
}
