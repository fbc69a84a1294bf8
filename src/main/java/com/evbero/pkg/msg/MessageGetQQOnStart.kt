/*
 * Before the group-number flow starts, posts the loading text to the show-dialog signal when
 * showLoading is true. The collector is not used.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class MessageGetQQOnStart(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {



    suspend operator fun invoke(collector: FlowCollector<Pair<String?, String?>?>) {
        if (showLoading) {
            viewModel.loadingChange.showDialog.postValue("loading...")
        }

    }
}
