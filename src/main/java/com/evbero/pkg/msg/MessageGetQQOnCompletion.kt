/*
 * Hides the loading dialog when the group-number flow finishes for any reason, if loading was
 * requested. The collector and throwable are not used.
 */
package com.evbero.pkg.msg

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class MessageGetQQOnCompletion(
    private val showLoading: Boolean,
    private val viewModel: BaseViewModel
) {



    suspend operator fun invoke(collector: FlowCollector<Pair<String?, String?>?>, e: Throwable?) {
        if (showLoading) {
            viewModel.loadingChange.dismissDialog.postValue(false)
        }
    }
}
