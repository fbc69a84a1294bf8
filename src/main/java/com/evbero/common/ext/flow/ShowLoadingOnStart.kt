/*
 * Start hook that posts a loading text to showDialog when showLoading is set, before the first
 * value.
 */
package com.evbero.common.ext.flow

import com.evbero.base.viewmodel.BaseViewModel

import kotlinx.coroutines.flow.FlowCollector

class ShowLoadingOnStart(private val showLoading: Boolean, private val viewModel: BaseViewModel) {
    suspend fun <T> FlowCollector<T>.invoke() {
        if (showLoading) viewModel.loadingChange.showDialog.postValue("loading...")
    }
}
